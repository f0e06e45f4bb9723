/*
 * Receives the screen capture activity result. If MayIImpl currently holds a result callback, a
 * CaptureServiceStarter for that response is applied to it; with no callback set, the result is
 * dropped.
 */
package com.tools.screenshot.permission.request;

import androidx.activity.result.ActivityResultCallback;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;
import com.tools.screenshot.common.permission.MayIImpl;

import java.util.Optional;

public final class MediaProjectionResultConsumer implements ActivityResultCallback {
    public final MayIImpl permissions;

    public MediaProjectionResultConsumer(MayIImpl permissions) {
        this.permissions = permissions;
    }

    @Override
    public final void onActivityResult(Object obj) {
        final MayIImpl mayIImpl = this.permissions;
        // The result object must be a MediaProjectionResponse, or the cast fails.
        Optional.ofNullable(mayIImpl.resultCallback).ifPresent(new CaptureServiceStarter((MediaProjectionResponse) obj));
    }
}
