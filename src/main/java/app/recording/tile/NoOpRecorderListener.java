/*
 * Recorder listener for devices without tile services. It posts no events and forwards every
 * callback to a RecordingCallbacks dispatch helper, passing itself and any argument.
 */
package app.recording.tile;

import screenrecording.RecordingCallbacks;
import screenrecording.ScreenRecordingLocation;

public final class NoOpRecorderListener implements RecorderListener
{
    @Override
    public void onErrorNotice(final Throwable t) {
        RecordingCallbacks.dispatchErrorNotice(this, t);
    }
    
    @Override
    public void onFinished(final Throwable t) {
        // A finish is routed to dispatchWarning together with its throwable.
        RecordingCallbacks.dispatchWarning(this, t);
    }
    
    @Override
    public void onStopError(final Throwable t) {
        RecordingCallbacks.dispatchStopError(this, t);
    }
    
    @Override
    public void onStopped(final ScreenRecordingLocation screenRecordingLocation) {
        // The stopped location is handed on as received.
        RecordingCallbacks.dispatchStopped(this, screenRecordingLocation);
    }
    
    @Override
    public void onFatalError(final Throwable t) {
        RecordingCallbacks.dispatchFatalError(this, t);
    }
    
    @Override
    public void onStarted() {
        RecordingCallbacks.dispatchPaused(this);
    }
    
    @Override
    public void onResumed() {
        RecordingCallbacks.dispatchResumed(this);
    }
    
    @Override
    public void onPauseError(final Throwable t) {
        RecordingCallbacks.dispatchPauseError(this, t);
    }
    
    @Override
    public void onPaused() {
        RecordingCallbacks.dispatchStarted(this);
    }
    
    @Override
    public void onDurationUpdated(final long n) {
        // The duration is forwarded as received, without conversion or rounding.
        RecordingCallbacks.dispatchDuration(this, n);
    }
}
