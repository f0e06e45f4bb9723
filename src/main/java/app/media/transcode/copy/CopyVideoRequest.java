package app.media.transcode.copy;

import app.media.transcode.VideoEditRequest;

public class CopyVideoRequest extends VideoEditRequest {

    public CopyVideoRequest() {}

    /**
     * Adds no checks; build() still requires source and destination.
     */
    public static class CopyVideoBuilder extends VideoEditRequest.VideoEditBuilder {
        @Override
        public VideoEditRequest newRequest() {
            return new CopyVideoRequest();
        }
    }
}
