/*
 * Callback for a single permission or overlay outcome, given as a Boolean.
 */
package com.tools.screenshot.permission.request;

public interface PermissionResultListener {
    void onResult(Boolean bool);
}
