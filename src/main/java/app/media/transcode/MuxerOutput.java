package app.media.transcode;

import android.media.MediaMuxer;

import java.io.Closeable;

public interface MuxerOutput extends Closeable {

    MediaMuxer newMuxer();

    /**
     * May return null; descriptor-backed outputs have no path.
     */
    String path();
}
