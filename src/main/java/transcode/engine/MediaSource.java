package transcode.engine;

import android.content.Context;
import android.media.MediaExtractor;

import com.google.common.base.Optional;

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
    Optional<String> getRotation(Context context) throws IOException;

    void setDataSource(Context context, MediaExtractor mediaExtractor);
}
