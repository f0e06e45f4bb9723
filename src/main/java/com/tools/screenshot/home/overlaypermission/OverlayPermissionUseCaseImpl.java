/*
 * Decides whether to prompt for the draw-over-other-apps permission and passes the request itself
 * to a LifecyclePermissionRequester. The prompt is offered until dismiss sets the requested flag,
 * or until the permission is already granted.
 */
package com.tools.screenshot.home.overlaypermission;

import android.content.Context;
import android.provider.Settings;

import com.tools.screenshot.permission.request.PermissionResultListener;
import com.tools.screenshot.permission.request.LifecyclePermissionRequester;
import e.a.a.a.bridge.ResultRegistry;
import app.AndroidUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import app.home.ad.overlay.OverlayPermissionScreen;

public class OverlayPermissionUseCaseImpl implements OverlayPermissionScreen {
    /**
     * Once set by dismiss, nothing here resets it, so this instance never offers the prompt again.
     */
    public final AtomicBoolean requested = new AtomicBoolean(false);
    public final Context context;
    public final LifecyclePermissionRequester delegate;

    public OverlayPermissionUseCaseImpl(Context context, LifecyclePermissionRequester permissionUseCase) {
        this.context = context;
        this.delegate = permissionUseCase;
    }

    @Override
    public boolean shouldAskForOverlayPermission() {
        // The version check short-circuits before Settings.canDrawOverlays, which only exists from
        // API 23.
        return !requested.get() && AndroidUtils.isMarshmallowOrAbove() && !Settings.canDrawOverlays(context);
    }

    @Override
    public void registerListener(ResultRegistry resultRegistry) {
        delegate.registerListener(resultRegistry);
    }

    @Override
    public void dismiss() {
        requested.set(true);
    }

    @Override
    public void setListener(PermissionResultListener listener) {
        // Starts the overlay permission request at once, with the listener receiving the result.
        delegate.requestOverlayPermission(listener);
    }
}
