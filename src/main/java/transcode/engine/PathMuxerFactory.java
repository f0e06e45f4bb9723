/*
 * Creates an MPEG-4 MediaMuxer writing to the file at the given path, rethrowing any IOException
 * from the constructor unchanged through sneakyThrow.
 */
package transcode.engine;

import android.media.MediaMuxer;

import java.io.IOException;

public class PathMuxerFactory implements MuxerFactory {
    
    public final String path;
    
    public PathMuxerFactory(String path) {
        this.path = path;
    }
    
    @Override
    public MediaMuxer createMuxer() {
        try {
            return new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception passes through without
        // being wrapped.
        throw (T) thrown;
    }
}
