package app.media.transcode.metadata;

/**
 * Fields not requested stay 0, so 0 can mean absent.
 */
public class VideoMetadata {

    public int width;
    public int height;
    public int bitrate;
}
