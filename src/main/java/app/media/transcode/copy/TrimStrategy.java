package app.media.transcode.copy;

import java.io.IOException;

public interface TrimStrategy {

    /**
     * May throw IOException; the copy strategy trims from 0 to full duration.
     */
    void trim(CopyVideoRequest trimRequest) throws IOException;
}
