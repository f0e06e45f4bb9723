/*
 * Base class for screen recorders that capture a MediaProjection into a virtual display drawing on
 * a Surface. start stores the ProjectionConfig and hands off to the subclass's prepare. pause,
 * resume and stop call the subclass's capture hooks, then update the paused flag and notify the
 * listener registry, turning any exception into a listener error event. stop releases the virtual
 * display and surface in every case. createDisplay reads the stored config, so it works only after
 * start.
 */
package screenrecording;

import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.util.Size;
import android.view.Surface;

import app.observer.ObserverLists;
import app.observer.ObserverRegistry;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;
public abstract class AbstractScreenRecorder implements ScreenRecorder {

    /**
     * Starts false and changes only after a pause or resume hook returns normally.
     */
    public final AtomicBoolean paused = new AtomicBoolean(false);

    public Surface surface;

    public VirtualDisplay virtualDisplay;

    public ProjectionConfig config;

    public ObserverRegistry<RecordingListener> listener = ObserverLists.create();

    @Override
    public boolean isPaused() {
        return paused.get();
    }

    @Override
    public void stop() {
        try {
            stopCapture();
            // Runs only if stopCapture returned normally; a throw here, including one from a
            // listener, also goes to handleError.
            listener.forEach(new StoppedConsumer(this));
        } catch (Throwable error) {
            handleError(error);
        } finally {
            // This also runs after handleError, which has already released everything; both fields
            // are null by then, so this second pass releases nothing.
            releaseSurface();
        }
    }

    public void handleError(Throwable error) {
        Timber.e(error);
        // Listeners get onStopError first, then resources are released, then onFinished carries
        // the same error.
        listener.forEach(new StopFailureConsumer(error));
        releaseSurface();
        listener.forEach(new FinishFailureConsumer(error));
    }

    public abstract void stopCapture();

    public final void releaseSurface() {
        // The virtual display draws into the surface, so the display is released first.
        releaseDisplay();
        try {
            Optional.ofNullable(this.surface).ifPresent(it -> it.release());
        } catch (Throwable e) {
            Timber.e(e);
        }
        // Cleared even if release threw, so a failed release is not retried.
        surface = null;
    }

    public void releaseDisplay() {
        try {
            Optional.ofNullable(this.virtualDisplay)
                    .ifPresent(it -> it.release());
        } catch (Throwable e) {
            Timber.e(e);
        }
        virtualDisplay = null;
    }

    @Override
    public void start(ProjectionConfig config) {
        this.config = config;
        Timber.d("Start recording with config=%s", new Object[]{config.config});
        this.prepare(config);
    }

    public abstract void prepare(ProjectionConfig projectionConfig);

    @Override
    public void resume() {
        try {
            startCapture();
            // Cleared only after startCapture succeeds; on failure the flag keeps its previous
            // value.
            paused.set(false);
            listener.forEach(RecordingListener::onResumed);
        } catch (Throwable e) {
            Timber.e(e);
            listener.forEach(new StartFailureConsumer(e));
        }
    }

    public abstract void startCapture();

    public abstract void pauseCapture();

    /**
     * Stores the surface so releaseSurface frees it later. It needs start to have set config, and
     * it passes no display callback or handler.
     */
    public VirtualDisplay createDisplay(Surface surface, Size videoSize) {
        this.surface = surface;
        this.virtualDisplay =
                this.config.projection.createVirtualDisplay(
                        "ScreenRecording",
                        videoSize.getWidth(),
                        videoSize.getHeight(),
                        this.config.config.densityDpi,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                        surface,
                        null,
                        null);
        return this.virtualDisplay;
    }

    @Override
    public void pause() {
        try {
            pauseCapture();
            paused.set(true);
            listener.forEach(RecordingListener::onPaused);
        } catch (Throwable e) {
            Timber.e(e);
            listener.forEach(new PauseFailureConsumer(e));
        }
    }

    @Override
    public void setListener(ObserverRegistry<RecordingListener> listener) {
        // Replaces the whole registry, so listeners on the previous one stop receiving events.
        this.listener = listener;
    }
}
