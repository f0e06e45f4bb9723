/*
 * View model that forwards each OverlayPermissionScreen call unchanged to the wrapped use case, so
 * the dismissed flag and the permission request stay in the use case while screens talk to this
 * ResultViewModel.
 */
package com.tools.screenshot.home.overlaypermission;

import com.tools.screenshot.permission.request.PermissionResultListener;
import e.a.a.a.bridge.ResultRegistry;
import app.lifecycle.ResultViewModel;
import app.home.ad.overlay.OverlayPermissionScreen;

public class OverlayPermissionViewModel extends ResultViewModel implements OverlayPermissionScreen {

    public final OverlayPermissionScreen useCase;

    public OverlayPermissionViewModel(OverlayPermissionScreen useCase) {
        this.useCase = useCase;
    }

    @Override
    public boolean shouldAskForOverlayPermission() {
        return useCase.shouldAskForOverlayPermission();
    }

    @Override
    public void registerListener(ResultRegistry resultRegistry) {
        useCase.registerListener(resultRegistry);
    }

    @Override
    public void dismiss() {
        useCase.dismiss();
    }

    @Override
    public void setListener(PermissionResultListener listener) {
        // Forwarding this call starts the permission request in the use case.
        useCase.setListener(listener);
    }
}
