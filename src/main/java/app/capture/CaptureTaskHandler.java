/*
 * Receives screen-recording events as a view model and passes each one to RecordingCallbacks,
 * handing over this instance so the matching dispatch routine can act on it. Duration ticks are
 * the exception: the value is formatted on a background thread, and the resulting callback is
 * applied through a NonNullStateSetter bound to this model. Every other event calls its
 * RecordingCallbacks routine synchronously from the listener method.
 */
package app.capture;

import bolts.Task;

import app.lifecycle.NonNullStateSetter;
import app.lifecycle.ResultViewModel;
import screenrecording.RecordingCallbacks;
import screenrecording.RecordingListener;
import screenrecording.ScreenRecordingLocation;

public class CaptureTaskHandler extends ResultViewModel implements RecordingListener {


    /**
     * Task.callInBackground runs the formatting off the caller's thread, so this method returns
     * before the text is applied. continueWith runs once that work has finished, whether it
     * succeeded or failed.
     */
    @Override
    public void onDurationUpdated(long duration) {
        // Each duration tick is formatted via Task and the result is passed to a NonNullStateSetter
        // bound to this model.
        Task.callInBackground(new TimestampFormatCallable(duration)).continueWith(new NonNullStateSetter(this));
    }


    @Override
    public void onPaused() {
        RecordingCallbacks.dispatchPaused(this);
    }

    @Override
    public void onPauseError(Throwable errorNotice) {
        RecordingCallbacks.dispatchPauseError(this, errorNotice);
    }

    @Override
    public void onResumed() {
        RecordingCallbacks.dispatchResumed(this);
    }

    @Override
    public void onStarted() {
        RecordingCallbacks.dispatchStarted(this);
    }

    @Override
    public void onFatalError(Throwable error) {
        RecordingCallbacks.dispatchFatalError(this, error);
    }

    @Override
    public void onStopped(ScreenRecordingLocation location) {
        RecordingCallbacks.dispatchStopped(this, location);
    }

    @Override
    public void onStopError(Throwable error) {
        RecordingCallbacks.dispatchStopError(this, error);
    }

    @Override
    public void onErrorNotice(Throwable error) {
        RecordingCallbacks.dispatchErrorNotice(this, error);
    }

    @Override
    public void onFinished(Throwable error) {
        RecordingCallbacks.dispatchWarning(this, error);
    }
}
