/*
 * An overlay permission that never reports denial, so PermissionFlow never requests it.
 */
package app.permission;

import android.content.Context;

public class DefaultPermission extends OverlayPermission {

    @Override public boolean isDenied(Context context) {
        return false;
    }
}
