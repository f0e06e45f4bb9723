/*
 * Models the overlay (draw over other apps) permission, which is granted through a system settings
 * screen rather than the runtime permission dialog.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.AndroidUtils;

public class OverlayPermission extends Permission {

    public OverlayPermission() {
        super(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, false);
    }

    @Override public boolean isDenied(Context context) {
        // Where the platform lacks the overlay permission, this is never denied.
        return AndroidUtils.supportsOverlayPermission()
                && !Settings.canDrawOverlays(context);
    }

    @Override
    public void request(PermissionRequest request) {
        Context context = request.host.getContext();
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).setData(Uri.parse("package:" + context.getPackageName()));
        // The outcome comes back as an activity result under the request's code, not through
        // requestPermissions.
        request.host.startActivityForResult(intent, request.requestCode);
    }
}
