/*
 * Consumer that starts an intent for a result from the fragment, tagging it with the request code
 * so the fragment's result callback can tell which request answered; startForResult passes it to
 * startIfResolvable.
 */
package app.intent;

import android.content.Intent;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

public final class IntentStarter implements Consumer {
    public final Fragment fragment;
    public final int requestCode;

    public IntentStarter(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void accept(Object o) {
        Fragment fragment = this.fragment;
        int requestCode = this.requestCode;
        Intent intent = (Intent) o;
        fragment.startActivityForResult(intent, requestCode);
    }
}
