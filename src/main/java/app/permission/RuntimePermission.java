/*
 * A named manifest permission flagged as system, denied whenever AndroidUtils reports the app does
 * not hold it.
 */
package app.permission;

import android.content.Context;

import app.AndroidUtils;

public class RuntimePermission extends Permission {

    public RuntimePermission(String name) {
        super(name, true);
    }

    @Override
    public boolean isDenied(Context context) {
        return !AndroidUtils.hasPermission(context, name);
    }
}
