/*
 * Shares one file Uri through ACTION_SEND, with factories fixing the MIME type to image/jpeg or
 * video/mp4.
 */
package app.intent;

import android.content.Intent;
import android.net.Uri;

public class SendFileRequest extends IntentRequest<Object> {

    public final Uri uri;
    public final String mimeType;

    public static IntentRequest<Object> forImage(Uri uri) {
        return new SendFileRequest(uri, "image/jpeg");
    }

    public static IntentRequest<Object> forVideo(Uri uri) {
        return new SendFileRequest(uri, "video/mp4");
    }

    public SendFileRequest(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    @Override
    public Intent createIntent() {
        // The read-grant flag lets the receiving app open a content Uri it could not otherwise
        // read.
        return new Intent(Intent.ACTION_SEND)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
