/*
 * Opens a Uri with ACTION_VIEW; data and type are set in one call, since setType alone would clear
 * the data.
 */
package app.intent;

import android.content.Intent;
import android.net.Uri;

public class ViewRequest extends IntentRequest<Object> {

    public final Uri uri;
    public final String mimeType;

    public ViewRequest(Uri data, String mimeType) {
        this.uri = data;
        this.mimeType = mimeType;
    }

    @Override
    public Intent createIntent() {
        return new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType);
    }
}
