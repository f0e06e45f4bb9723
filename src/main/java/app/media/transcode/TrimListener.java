package app.media.transcode;

/**
 * Requests can only come from TrimRequestBuilder, so their range is already validated.
 */
public interface TrimListener {

    /**
     * Trims a section of video.
     *
     * @param trimRequest request details
     */
    void trim(TrimRequest trimRequest);
}
