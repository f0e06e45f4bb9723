/*
 * Marker type for the host that receives multi-permission results; it declares no methods.
 */
package com.tools.screenshot.permission.request;

public interface PermissionRequestHost {
}
