package app.capture.lifecycle;

import com.tools.screenshot.service.CaptureService;

import screenrecording.RecordingListener;
import screenrecording.ScreenRecordingLocation;

import app.shortcut.Shortcut;

/**
 * Unpublishes the {@link Shortcut} when a recording starts and publishes
 * it again once the recording has finished or stopped.
 *
 * @see RecordingListener
 * @see Shortcut
 * @see LifecycleComponent
 */
public class ShortcutRecordingListener extends BaseLifecycleComponent<Shortcut> implements RecordingListener {
    
    public ShortcutRecordingListener(final Shortcut shortcut) {
        this.value = shortcut;
    }
    
    @Override public void onFinished(final Throwable error) {
        this.value.publish();
    }
    
    @Override public void onStopped(final ScreenRecordingLocation location) {
        this.value.publish();
    }
    
    /**
     * Hides the shortcut during a recording; onStopped and onFinished both publish it again, so
     * either way a recording ends restores it.
     */
    @Override public void onStarted() {
        this.value.unpublish();
    }
    
    /**
     * Service start and stop both publish, so the shortcut is visible outside recordings.
     */
    @Override public void start(final CaptureService service) {
        this.value.publish();
    }
    
    @Override public void stop(final CaptureService service) {
        this.value.publish();
    }
}
