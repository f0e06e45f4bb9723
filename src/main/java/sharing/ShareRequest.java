/*
 * Pairs a content Uri with its MIME type, plus a callback field the constructor leaves null.
 */
package sharing;

import android.net.Uri;

public class ShareRequest {

    public final Uri uri;
    public final String mimeType;
    public ShareCallback listener;

    public ShareRequest(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }
}
