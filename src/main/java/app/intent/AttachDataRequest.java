/*
 * Builds an ACTION_ATTACH_DATA intent for a Uri and MIME type; setDataAndType sets both together
 * because setData and setType each clear the other.
 */
package app.intent;

import android.content.Intent;
import android.net.Uri;

public class AttachDataRequest extends IntentRequest<Object> {

    public final Uri uri;
    public final String mimeType;

    public AttachDataRequest(Uri data, String mimeType) {
        this.uri = data;
        this.mimeType = mimeType;
    }

    @Override
    public Intent createIntent() {
        return new Intent(Intent.ACTION_ATTACH_DATA).setDataAndType(uri, mimeType);
    }
}
