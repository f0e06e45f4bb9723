/*
 * Handles FAB taps on the captured media grid. Each tap registers a new OverlayPermissionListener
 * for the fragment on its overlay permission view model.
 */
package app.media.grid.actions;

import android.view.View;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

public final class MediaFabClickListener implements View.OnClickListener {
    public final CapturedMediaFragment fragment;

    public MediaFabClickListener(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.overlayPermissionViewModel.setListener(new OverlayPermissionListener(fragment));
    }
}
