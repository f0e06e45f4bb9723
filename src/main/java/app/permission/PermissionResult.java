/*
 * Wraps the finished request; allGranted re-checks every permission against the host's context at
 * call time instead of storing an outcome.
 */
package app.permission;

import app.AndroidUtils;

public class PermissionResult {
    public final PermissionRequest request;

    public PermissionResult(PermissionRequest request) {
        this.request = request;
    }

    public boolean allGranted() {
        return AndroidUtils.allGranted(request.host.getContext(), request.permissions);
    }
}
