/*
 * Turns recorder lifecycle callbacks into events on the default greenrobot EventBus, so
 * subscribers can react without holding a reference to the recorder. Start, pause, resume, stop,
 * finish and duration changes become event objects. The four error callbacks are instead handed to
 * RecordingCallbacks helpers, along with this listener and the throwable.
 */
package app.recording.tile;

import org.greenrobot.eventbus.EventBus;

import screenrecording.RecordingCallbacks;
import screenrecording.ScreenRecordingLocation;

public class EventBusRecorderListener implements RecorderListener
{
    @Override
    public void onErrorNotice(final Throwable t) {
        RecordingCallbacks.dispatchErrorNotice(this, t);
    }
    
    @Override
    public void onFinished(final Throwable t) {
        // A finish is posted as an ErrorEvent whether or not a throwable is present, and the
        // throwable is not carried along.
        EventBus.getDefault().post(new ErrorEvent(t));
    }
    
    @Override
    public void onStopError(final Throwable t) {
        RecordingCallbacks.dispatchStopError(this, t);
    }
    
    @Override
    public void onStopped(final ScreenRecordingLocation screenRecordingLocation) {
        EventBus.getDefault().post(new StopEvent());
    }
    
    @Override
    public void onFatalError(final Throwable t) {
        RecordingCallbacks.dispatchFatalError(this, t);
    }
    
    @Override
    public void onStarted() {
        // Stateless events reuse one shared INSTANCE rather than allocating a new object for each
        // post.
        EventBus.getDefault().post(StartEvent.INSTANCE);
    }
    
    @Override
    public void onResumed() {
        EventBus.getDefault().post(ResumedEvent.INSTANCE);
    }
    
    @Override
    public void onPauseError(final Throwable t) {
        RecordingCallbacks.dispatchPauseError(this, t);
    }
    
    @Override
    public void onPaused() {
        EventBus.getDefault().post(PausedEvent.INSTANCE);
    }
    
    @Override
    public void onDurationUpdated(final long n) {
        // The value passes through unchanged as ElapsedEvent.elapsedMillis.
        EventBus.getDefault().post(new ElapsedEvent(n));
    }
}
