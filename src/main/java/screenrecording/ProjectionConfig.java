/*
 * Pairs the MediaProjection that supplies screen content with the recording settings;
 * createDisplay reads both.
 */
package screenrecording;

import android.media.projection.MediaProjection;

public class ProjectionConfig {

    public final ScreenRecordingConfig config;
    public final MediaProjection projection;

    public ProjectionConfig(MediaProjection projection, ScreenRecordingConfig config) {
        this.projection = projection;
        this.config = config;
    }
}
