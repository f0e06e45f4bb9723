/*
 * Bundles several permissions into one Permission named by the list's toString and flagged as
 * system, so the builder batches it like a runtime permission. It is denied if any member is not
 * granted; getNames concatenates each member's names, and getPermissions returns the member list
 * itself.
 */
package app.permission;

import android.content.Context;

import app.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Used to specify a group of permissions that should always be requested together.
 */
public class PermissionGroup extends Permission {
    public final List<Permission> permissions;

    public PermissionGroup(List<Permission> permissions) {
        super(permissions.toString(), true);
        this.permissions = permissions;
    }

    @Override
    public List<String> getNames() {
        List<String> names = new ArrayList<>();
        for (Permission permission : permissions) {
            names.addAll(permission.getNames());
        }
        return names;
    }

    @Override
    public List<Permission> getPermissions() {
        return permissions;
    }

    @Override
    public boolean isDenied(Context context) {
        return !AndroidUtils.allGranted(context, permissions);
    }
}
