/*
 * Marker type for the activity that receives screen capture results; it declares no methods.
 */
package com.tools.screenshot.permission.request;

public interface PermissionHost {
}
