/*
 * Handles the overlay-permission result. On grant it hides the permission banner and sends the
 * capture service a start intent tagged ACTION_OVERLAY_PERMISSION_GRANTED; a refusal changes
 * nothing.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.permission.request.PermissionResultListener;
import com.tools.screenshot.service.CaptureService;

public final class OverlayPermissionListener implements PermissionResultListener {
    public final CapturedMediaFragment fragment;

    public OverlayPermissionListener(CapturedMediaFragment capturedMediaFragment) {
        this.fragment = capturedMediaFragment;
    }

    @Override
    public final void onResult(Boolean bool) {
        CapturedMediaFragment capturedMediaFragment = this.fragment;
        if (bool) {
            capturedMediaFragment.setPermissionBannerVisible(false);
            // startService delivers the action to the service and starts the service if it is not
            // already running.
            capturedMediaFragment.requireContext().startService(CaptureService.getStartIntent(capturedMediaFragment.requireContext()).setAction("ACTION_OVERLAY_PERMISSION_GRANTED"));
        }
    }
}
