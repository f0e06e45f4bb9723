/*
 * Turns a TranscodeRequest into TranscodeOptions and runs it through MuxingTranscoder, with the
 * request's source as the extractor input and its target as the muxer factory. The public entry
 * casts the input to TranscodeRequest and the stored engine to MuxingTranscoder, so other
 * implementations fail with ClassCastException.
 */
package transcode.request;

import android.media.MediaExtractor;

import com.google.common.base.Preconditions;

import java.io.IOException;

import transcode.engine.MuxingTranscoder;
import transcode.engine.TranscodeEngine;
import transcode.engine.TranscodeOptions;

public class Transcoder implements TranscodeProcessor {

    public final TranscodeEngine engine;

    public Transcoder(MuxingTranscoder engine) {
        this.engine = engine;
    }

    public void transcode(TranscodeInput input) {
        TranscodeRequest request = (TranscodeRequest) input;
        // Only the audio tracks of the source are written to the target.
        transcode(engine, request.source, request.target, false, true);
    }

    private void transcode(TranscodeEngine engine, TranscodeSource source,
                           TranscodeOutput target, boolean includeVideo, boolean includeAudio) {
        Preconditions.checkNotNull(source, "Must provide source video");
        Preconditions.checkNotNull(target, "Must provide transcode video result");
        // Zero trim start and end keep the whole file, since MuxingTranscoder only seeks or stops
        // early for positive values.
        TranscodeOptions options = new TranscodeOptions(source, target, includeVideo, includeAudio, 0, 0);
        // A null filter lets shouldWriteSample accept every sample that maps to a selected track.
        options.sampleFilter = null;
        transcode(engine, options);
    }

    private void transcode(TranscodeEngine engine, TranscodeOptions options) {
        MuxingTranscoder transcoder = ((MuxingTranscoder) engine);
        MediaExtractor extractor = new MediaExtractor();
        // The data source must be set before transcode reads the track count and formats.
        options.source.setDataSource(transcoder.context, extractor);
        try {
            transcoder.transcode(extractor, options);
        } catch (IOException e) {
            // IOException, declared by MuxingTranscoder.transcode, is rethrown unchecked because
            // the public transcode declares none.
            throw new RuntimeException("Transcoding video failed for request=" + options, e);
        } finally {
            // Released whether transcoding succeeds or throws; the muxer is released separately
            // inside MuxingTranscoder.
            extractor.release();
        }
    }
}
