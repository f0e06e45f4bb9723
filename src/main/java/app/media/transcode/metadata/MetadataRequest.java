package app.media.transcode.metadata;

import app.media.transcode.VideoSource;

/**
 * Only fields flagged true are read; the rest stay zero in VideoMetadata.
 */
public class MetadataRequest {

    public final VideoSource source;
    public final boolean wantWidth;
    public final boolean wantHeight;
    public final boolean wantBitrate;

    public MetadataRequest(VideoSource source, boolean wantWidth, boolean wantHeight, boolean wantBitrate) {
        this.source = source;
        this.wantWidth = wantWidth;
        this.wantHeight = wantHeight;
        this.wantBitrate = wantBitrate;
    }
}
