/*
 * Lets callers start activities without knowing whether a Context or a Fragment does it.
 */
package app.base;

import android.content.Intent;

public interface ActivityLauncher {

    void startActivityForResult(Intent intent, int requestCode);

    void startActivity(Intent intent);
}
