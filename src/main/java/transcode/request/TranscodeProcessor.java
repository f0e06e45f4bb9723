package transcode.request;

/**
 * An implementation of {@link TranscodeProcessor} represents action of input
 * {@link TranscodeInput}.
 *
 * @see TranscodeInput
 */
public interface TranscodeProcessor {

    void transcode(TranscodeInput input);
}
