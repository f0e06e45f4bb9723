package transcode.request;

/**
 * Represents an input of {@link TranscodeProcessor}
 *
 * @see TranscodeRequest
 * @see TranscodeProcessor
 */
public interface TranscodeInput {
}
