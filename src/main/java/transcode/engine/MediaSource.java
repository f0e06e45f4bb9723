package transcode.engine;

import android.content.Context;
import android.media.MediaExtractor;

import java.io.IOException;

/**
 * An interface for retrieving information from a media, such as its rotation,
 * and for setting it as the data source of a {@link MediaExtractor}.
 */
public interface MediaSource {

    /**
     * The string must parse as an integer. MuxingTranscoder applies non-negative values as the
     * orientation hint.
     */
    e.f.c.a.e_2<String> getRotation(Context context) throws IOException;

    void setDataSource(Context context, MediaExtractor mediaExtractor);
}
