/*
 * Receives a Boolean activity result. If MayIImpl holds a permission callback, the value is handed
 * to it through BooleanResultConsumer; with no callback, the result is dropped.
 */
package com.tools.screenshot.permission.request;

import androidx.activity.result.ActivityResultCallback;

import com.tools.screenshot.common.permission.MayIImpl;

import java.util.Optional;

public final class ScreenCapturePermissionConsumer implements ActivityResultCallback {
    public final MayIImpl permissions;

    public ScreenCapturePermissionConsumer(MayIImpl permissions) {
        this.permissions = permissions;
    }

    @Override
    public final void onActivityResult(Object obj) {
        final MayIImpl mayIImpl = this.permissions;
        Optional.ofNullable(mayIImpl.permissionCallback).ifPresent(new BooleanResultConsumer((Boolean) obj));
    }
}
