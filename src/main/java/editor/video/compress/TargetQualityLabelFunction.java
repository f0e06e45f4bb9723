/*
 * Shared function mapping a TargetVideoQuality to its display label, usable to build the quality
 * dropdown's labels.
 */
package editor.video.compress;

import java.util.function.Function;

public final class TargetQualityLabelFunction implements Function<Object, String> {
    public static final TargetQualityLabelFunction INSTANCE = new TargetQualityLabelFunction();

    @Override
    public final String apply(Object obj) {
        return ((TargetVideoQuality) obj).label;
    }
}
