/*
 * Forwards a permission results map to the host it is applied to. That host must be a
 * RequestPermissionsActivity, because the cast goes straight to onPermissionsResult.
 */
package com.tools.screenshot.permission.request;

import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import java.util.function.Consumer;

import java.util.Map;

public final class PermissionResultsConsumer implements Consumer {
    public final Map results;

    public PermissionResultsConsumer(Map results) {
        this.results = results;
    }

    @Override
    public final void accept(Object obj) {
        final Map map = this.results;
        ((RequestPermissionsActivity) ((PermissionRequestHost) obj)).onPermissionsResult(map);
    }
}
