package app.screenshot;

import android.media.projection.MediaProjection;

/**
 * Carries the MediaProjection that ScreenshotRecorder.startCapture uses to create its virtual
 * display.
 */
public class ProjectionHolder {
    public final MediaProjection mediaProjection;

    public ProjectionHolder(MediaProjection mediaProjection) {
        this.mediaProjection = mediaProjection;
    }
}
