package app.media.transcode;

public class TrimRequest extends VideoEditRequest {

    public final long startMs;
    public final long endMs;
    public final boolean muteAudio;

    private TrimRequest(long startMs, long endMs, boolean muteAudio) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.muteAudio = muteAudio;
    }

    /**
     * Raw builder type, so build() returns a VideoEditRequest callers must cast.
     */
    public static class TrimRequestBuilder extends VideoEditRequest.VideoEditBuilder {

        public long startMs;
        public long endMs;
        public boolean muteAudio = false;

        @Override
        public VideoEditRequest newRequest() {
            // Checked before the sign, so start -5, end -10 throws TrimRangeException; equal
            // bounds are rejected.
            if (startMs >= endMs) {
                throw new TrimRangeException();
            }

            if (startMs < 0) {
                throw new IllegalArgumentException("Start of trim cannot be < 0");
            }

            return new TrimRequest(startMs, endMs, muteAudio);
        }
    }
}
