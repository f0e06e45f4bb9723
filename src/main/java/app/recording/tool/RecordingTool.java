/*
 * Base for recording tools: floating WindowView overlays that also listen to the recording. A
 * subclass builds its view in createTool. display replaces any view already shown, and a stop or
 * finish removes the view through release. Error and state callbacks are handed to
 * RecordingCallbacks helpers together with this tool.
 */
package app.recording.tool;

import com.google.common.base.Optional;

import app.window.WindowView;
import screenrecording.RecordingCallbacks;
import screenrecording.RecordingListener;
import screenrecording.ScreenRecordingLocation;
import timber.log.Timber;

public abstract class RecordingTool implements RecordingListener
{
    /**
     * The overlay currently shown, or null when none is; this tool creates and removes it.
     */
    public WindowView tool;
    
    @Override
    public void onErrorNotice(final Throwable t) {
        RecordingCallbacks.dispatchErrorNotice(this, t);
    }
    
    @Override
    public void onFinished(final Throwable t) {
        this.release();
    }
    
    @Override
    public void onStopError(final Throwable t) {
        RecordingCallbacks.dispatchStopError(this, t);
    }
    
    @Override
    public void onStopped(final ScreenRecordingLocation screenRecordingLocation) {
        this.release();
    }
    
    @Override
    public void onFatalError(final Throwable t) {
        RecordingCallbacks.dispatchFatalError(this, t);
    }
    
    public abstract WindowView createTool();
    
    public void display() {
        // Releasing first keeps at most one overlay per tool, so a second display call removes the
        // old view before showing a new one.
        this.release();
        Timber.d("Displaying recording tool=%s", this.getClass().getSimpleName());
        (this.tool = this.createTool()).show();
    }
    
    public abstract String getPreferenceKey();
    
    @Override
    public void onStarted() {
        RecordingCallbacks.dispatchPaused(this);
    }
    
    @Override
    public void onResumed() {
        RecordingCallbacks.dispatchResumed(this);
    }
    
    public boolean isEnabled() {
        // A null tool yields false; otherwise the result is the view's shown flag, read through
        // ToolExtractor.
        return (Boolean) Optional.fromNullable(this.tool).transform(ToolExtractor.INSTANCE).or(Boolean.FALSE);
    }
    
    public void release() {
        final WindowView tool = this.tool;
        if (tool != null) {
            tool.remove();
            // Clearing the field makes release repeatable: if both onStopped and onFinished call
            // it, the second call finds null and does nothing.
            this.tool = null;
            Timber.d("Removed recordingTool=%s", this.getClass().getSimpleName());
        }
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
        RecordingCallbacks.dispatchDuration(this, n);
    }
}
