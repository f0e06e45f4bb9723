/*
 * Carries host, permissions, request code, callback and denial policy; the protected constructor
 * leaves Builder as the public way to create one. Callers fill the builder's public fields, and
 * build defaults the policy to REQUEST_ALL and the callback to a no-op, and gathers every
 * system-flagged permission into one entry at the end of the list so they are requested together.
 */
package app.permission;

import app.lifecycle.ActivityHost;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

/*
 * PermissionRequest can be passed any Permission type to request it/them.
 */
public class PermissionRequest {
    public final ActivityHost host;
    public final List<Permission> permissions;
    public final int requestCode;
    public final PermissionCallback callback;
    public final DenialPolicy mode;

    protected PermissionRequest(ActivityHost host, List<Permission> permissions, int requestCode, PermissionCallback callback, DenialPolicy mode) {
        this.host = host;
        this.permissions = permissions;
        this.requestCode = requestCode;
        this.callback = callback;
        this.mode = mode;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Flattens each permission's names, so a group contributes all its members' names in order.
     */
    public String[] getPermissionNames() {
        List<String> names = new ArrayList<>();
        for (Permission permission : permissions) {
            names.addAll(permission.getNames());
        }
        return names.toArray(new String[0]);
    }

    public static class Builder {
        public ActivityHost host;
        public int requestCode;
        public List<Permission> permissions;
        public PermissionCallback callback;
        public DenialPolicy mode;

        protected Builder() {
            permissions = new ArrayList<>();
        }

        public PermissionRequest build() {
            if (mode == null) mode = DenialPolicy.REQUEST_ALL;
            // System permissions are gathered so they are requested together
            List<Permission> expanded = new ArrayList<>();
            List<Permission> systemPermissions = new ArrayList<>();
            for (Permission permission : permissions) {
                if (permission.systemPermission) {
                    systemPermissions.addAll(permission.getPermissions());
                    continue;
                }
                expanded.add(permission);
            }
            // Example: [overlay, CAMERA, RECORD_AUDIO] becomes [overlay, PermissionGroup[CAMERA,
            // RECORD_AUDIO]]; a lone CAMERA stays a single entry; with no system permissions
            // nothing is appended. A group passed in is first unpacked into its members.
            int size = systemPermissions.size();
            if (size == 1) {
                expanded.add(systemPermissions.get(0));
            } else if (size > 1) {
                expanded.add(new PermissionGroup(systemPermissions));
            }
            // Guava Optional: a null callback becomes the shared no-op listener, so the flow can
            // call onResult unconditionally.
            PermissionCallback resultCallback = Optional.fromNullable(callback).or(NoOpResultListener.INSTANCE);
            return new PermissionRequest(host, expanded, requestCode, resultCallback, mode);
        }
    }
}
