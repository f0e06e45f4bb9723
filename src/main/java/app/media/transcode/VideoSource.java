package app.media.transcode;

import android.net.Uri;

/**
 * Wraps the video's URI; the URI is not checked, null included.
 */
public class VideoSource {

    public final Uri uri;

    public VideoSource(Uri uri) {
        this.uri = uri;
    }
}
