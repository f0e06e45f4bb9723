package transcode.engine;

/**
 * A type conversion module that {@link transcode.request.Transcoder} uses
 * to transcode video.
 */
public interface TranscodeEngine {
}
