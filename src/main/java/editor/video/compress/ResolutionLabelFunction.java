/*
 * Shared function mapping a TargetVideoResolution to its display label, usable to build the
 * resolution dropdown's labels.
 */
package editor.video.compress;

import java.util.function.Function;

public final class ResolutionLabelFunction implements Function<Object, String> {
    public static final ResolutionLabelFunction INSTANCE = new ResolutionLabelFunction();

    @Override
    public final String apply(Object obj) {
        return ((TargetVideoResolution) obj).label;
    }
}
