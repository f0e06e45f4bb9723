package app.intent;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class SendMultipleRequest extends IntentRequest<Object> {

    public final ArrayList<Uri> uris;

    public SendMultipleRequest(ArrayList<Uri> uris, String mimeType) {
        this.uris = uris;
    }

    @Override
    public Intent createIntent() {
        return new Intent(Intent.ACTION_SEND_MULTIPLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_STREAM, uris);
    }
}
