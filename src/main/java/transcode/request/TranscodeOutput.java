package transcode.request;

import transcode.engine.MuxerFactory;

/**
 * A {@link TranscodeOutput} represents the result of a transcode process,
 * typically an output video.
 *
 * @see TranscodeSource
 * @see TranscodeProcessor
 * @see TranscodeRequest
 */
public interface TranscodeOutput extends MuxerFactory {
}
