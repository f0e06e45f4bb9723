/*
 * Receives the multiple-permission activity result map. If MayIImpl holds a pending request host,
 * the map is passed to it through PermissionResultsConsumer; otherwise the map is ignored.
 */
package com.tools.screenshot.permission.request;

import androidx.activity.result.ActivityResultCallback;

import com.tools.screenshot.common.permission.MayIImpl;

import java.util.Optional;

import java.util.Map;

public final class PermissionMapConsumer implements ActivityResultCallback {
    public final MayIImpl permissions;

    public PermissionMapConsumer(MayIImpl permissions) {
        this.permissions = permissions;
    }

    @Override
    public final void onActivityResult(Object obj) {
        final MayIImpl mayIImpl = this.permissions;
        Optional.ofNullable(mayIImpl.pendingRequest).ifPresent(new PermissionResultsConsumer((Map) obj));
    }
}
