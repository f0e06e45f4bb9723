package app.media.transcode.compress;

import app.media.transcode.VideoEditRequest;

public class CompressVideoRequest extends VideoEditRequest {

    public final CompressionProgressListener progressListener;
    public final int targetWidth;
    public final int targetHeight;
    public final int targetBitRate;

    /**
     * Not created through a builder, so source and destination stay null until assigned.
     */
    public CompressVideoRequest(CompressionProgressListener progressListener, int targetWidth,
                                int targetHeight, int targetBitRate) {
        this.progressListener = progressListener;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.targetBitRate = targetBitRate;
    }

    @Override
    public String toString() {
        // Lists the listener and targets; source and destination are omitted.
        return "CompressVideoRequest{compressionProgressListener=" + progressListener
                + ", targetWidth=" + targetWidth + ", targetHeight=" + targetHeight
                + ", targetBitRate=" + targetBitRate + '}';
    }
}
