/*
 * Asks the user to pick a document tree and returns the chosen tree Uri as the result.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.AndroidUtils;
import timber.log.Timber;

public class OpenDocumentTreeRequest extends IntentRequest {

    public final Context context;

    public OpenDocumentTreeRequest(Context context) {
        this.context = context;
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // EXTRA_INITIAL_URI exists only from API 26 (Oreo), hence the version check.
        if (AndroidUtils.isAtLeastOreo()) {
            Uri initialUri = null;
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri);
        }
        // setFlags replaces any existing flags with the read and write grants.
        return intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // getResult has already checked for RESULT_OK and a non-null intent before this runs.
        Uri pickedUri = intent.getData();
        Timber.i("pickedUri=%s", pickedUri);
        return pickedUri;
    }
}
