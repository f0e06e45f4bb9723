/*
 * Shares a list of Uris through ACTION_SEND_MULTIPLE, carried as the stream extra.
 */
package app.intent;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class SendMultipleRequest extends IntentRequest<Object> {

    public final ArrayList<Uri> uris;
    private final String mimeType;

    public SendMultipleRequest(ArrayList<Uri> uris, String mimeType) {
        this.uris = uris;
        this.mimeType = mimeType;
    }

    @Override
    public Intent createIntent() {
        return new Intent(Intent.ACTION_SEND_MULTIPLE)
                .setType(mimeType != null ? mimeType : "*/*")
                .putExtra(Intent.EXTRA_STREAM, uris);
    }
}
