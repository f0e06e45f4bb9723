package app.media.transcode;

import android.media.MediaMuxer;

public class PathMuxerOutput implements MuxerOutput {

    public final String filePath;

    public PathMuxerOutput(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public MediaMuxer newMuxer() {
        try {
            // The muxer opens the file by path itself, so nothing here needs closing.
            return new MediaMuxer(filePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (Throwable $ex) {
            // IOException from the constructor propagates unchecked and unwrapped.
            throw rethrow($ex);
        }
    }

    /**
     * Empty, since this output holds no open handle.
     */
    @Override
    public void close() {

    }

    @Override
    public String path() {
        return filePath;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
