package app.media.transcode;

/**
 * Descriptor-backed outputs take their path() from here, so theirs is null.
 */
public final class OutputPaths {

    /**
     * @return always <code>null</code>; no path is resolved for the given muxer output
     */
    public static String pathOf(MuxerOutput muxerOutput) {
        return null;
    }
}
