/*
 * Starts activities through a stored Context; only plain starts work, because the result-based
 * path always throws.
 */
package app.base;

import android.content.Context;
import android.content.Intent;

public final class ContextActivityLauncher implements ActivityLauncher {

    public final Context context;

    public ContextActivityLauncher(Context context) {
        this.context = context;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Every call ends in UnsupportedOperationException, whatever the intent or request code.
        throw new UnsupportedOperationException();
    }

    @Override
    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }
}
