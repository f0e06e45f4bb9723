package transcode.engine;

import android.media.MediaMuxer;

/**
 * An interface for creating a {@link MediaMuxer}.
 */
public interface MuxerFactory {

    /**
     * Called once per transcode. Each call must return a new, unstarted muxer, because tracks are
     * added before start.
     */
    MediaMuxer createMuxer();
}
