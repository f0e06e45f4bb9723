/*
 * Holds the resolution and quality option lists; dropdown positions are used as indexes into them,
 * so label order must match list order.
 */
package editor.video.compress;

import java.util.List;

public class VideoOptionsHolder {
    public final List<TargetVideoQuality> qualities;
    public final List<TargetVideoResolution> resolutions;

    public VideoOptionsHolder(List<TargetVideoResolution> resolutions, List<TargetVideoQuality> qualities) {
        this.resolutions = resolutions;
        this.qualities = qualities;
    }
}
