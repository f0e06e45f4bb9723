package transcode.request;

public class TranscodeRequest implements TranscodeInput {

    /**
     * The {@link TranscodeSource} that represents the video to transcode.
     */
    public final TranscodeSource source;

    /**
     * The {@link TranscodeOutput} that represents the transcode result.
     */
    public final TranscodeOutput target;

    /**
     * Both values are stored as given, even null. Transcoder passes each to a.r with a message
     * before any transcoding.
     */
    public TranscodeRequest(TranscodeSource source, TranscodeOutput target) {
        this.source = source;
        this.target = target;
    }

    public static class TranscodeRequestBuilder {
        public TranscodeSource source;
        public TranscodeOutput target;
    }
}
