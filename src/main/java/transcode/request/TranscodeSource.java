package transcode.request;

import transcode.engine.MediaSource;

/**
 * A {@link TranscodeSource} represents the video you want to transcode,
 * typically an input video.
 *
 * @see TranscodeRequest
 * @see TranscodeOutput
 * @see TranscodeProcessor
 */
public interface TranscodeSource extends MediaSource {
}
