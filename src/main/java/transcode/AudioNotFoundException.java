package transcode;

/**
 * Thrown when {@link android.media.MediaExtractor} cannot find a {@link android.media.MediaFormat#KEY_MIME} Audio track
 * but the transcode options specify to include only audio in the output.
 */
public class AudioNotFoundException extends RuntimeException {

    /**
     * This is unchecked, so it reaches callers of transcode without a throws clause.
     */
    public AudioNotFoundException() {
        super("Audio not found in video");
    }
}
