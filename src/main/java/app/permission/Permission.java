/*
 * Base type for a requestable permission: a name, a flag the builder uses to batch runtime
 * permissions together, a denial check each subclass supplies, and a default request that hands
 * the host a rebuilt single-permission request. Static factories pick the overlay variant or map a
 * known manifest name to a RuntimePermission.
 */
package app.permission;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;

import app.AndroidUtils;
import app.lifecycle.ActivityHost;
import java.util.Optional;

import java.util.Collections;
import java.util.List;

public abstract class Permission {
    public final String name;
    public final boolean systemPermission;

    public Permission(String name, boolean systemPermission) {
        this.name = name;
        this.systemPermission = systemPermission;
    }

    /**
     * Returns a DefaultPermission where overlay support is absent, so callers get a permission
     * that never reports denial there.
     */
    public static Permission overlayOrDefault() {
        return AndroidUtils.supportsOverlayPermission()
                ? new OverlayPermission()
                : new DefaultPermission();
    }

    /**
     * Only the four listed manifest names are accepted; any other, such as ACCESS_FINE_LOCATION,
     * makes the supplier throw IllegalArgumentException, and a null name throws
     * NullPointerException from the string switch.
     */
    public static Permission fromName(String permission) {
        Permission p = null;
        switch (permission) {
            case WRITE_EXTERNAL_STORAGE:
            case READ_EXTERNAL_STORAGE:
            case CAMERA:
            case RECORD_AUDIO:
                p = new RuntimePermission(permission);
                break;
        }
        return Optional.ofNullable(p).orElseThrow(new UnknownPermissionSupplier(permission));
    }

    public static Permission storagePermission() {
        return fromName(WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Single-permission defaults; PermissionGroup overrides both this and getPermissions to expose
     * its members.
     */
    public List<String> getNames() {return Collections.singletonList(name);}

    public List<Permission> getPermissions() {return Collections.singletonList(this);}

    public abstract boolean isDenied(Context context);

    public boolean isGranted(Context context) {return !isDenied(context);}

    public void request(PermissionRequest request) {
        // Grab what we need from here
        ActivityHost host = request.host;
        // Builds a request holding only this permission, keeping host, callback and code but
        // forcing REQUEST_ALL, before asking the host.
        PermissionRequest.Builder builder = PermissionRequest.builder();
        builder.permissions.add(this);
        builder.host = request.host;
        builder.callback = request.callback;
        builder.requestCode = request.requestCode;
        builder.mode = DenialPolicy.REQUEST_ALL;
        request = builder.build();
        host.requestPermissions(request);
    }

    @Override public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", systemPermission=" + systemPermission +
                '}';
    }
}
