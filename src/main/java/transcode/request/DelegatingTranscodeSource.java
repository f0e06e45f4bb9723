/*
 * Adapts any MediaSource to TranscodeSource by forwarding both rotation lookup and extractor setup
 * to the wrapped source unchanged.
 */
package transcode.request;

import android.content.Context;
import android.media.MediaExtractor;

import com.google.common.base.Optional;

import transcode.engine.MediaSource;

import java.io.IOException;

public class DelegatingTranscodeSource implements TranscodeSource {

    public final MediaSource source;

    public DelegatingTranscodeSource(TranscodeRequest.TranscodeRequestBuilder builder,
                                     MediaSource source) {
        this.source = source;
    }

    @Override
    public Optional<String> getRotation(Context context) throws IOException {
        // Results and exceptions, including IOException, come straight from the wrapped source
        // without translation.
        return source.getRotation(context);
    }

    @Override
    public void setDataSource(Context context, MediaExtractor mediaExtractor) {
        source.setDataSource(context, mediaExtractor);
    }
}
