/*
 * Update-flow observer for the captured-media screen: type 0 updates are offered in a snackbar
 * whose download action starts the base flow; other types start it at once.
 */
package app.update;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.tools.screenshot.R;
import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.lifecycle.FragmentHost;
import app.update.flow.UpdateFlowObserver;
import app.update.state.AppUpdate;

public class UpdateAvailableChecker extends UpdateFlowObserver {
    public final CapturedMediaFragment mediaFragment;

    public UpdateAvailableChecker(CapturedMediaFragment mediaFragment) {
        // The base receives the fragment's updater, a FragmentHost around it and 301, the same
        // values MediaGridUpdateChecker passes.
        super(mediaFragment.getAppUpdater(),
                new FragmentHost(mediaFragment), 301);
        this.mediaFragment = mediaFragment;
    }

    /**
     * For update type 0 offers the update in a snackbar first; other types start the flow directly.
     */
    @Override
    public void startUpdateFlow(AppUpdate updateInfo) {
        int appUpdateType = updateInfo.appUpdateType;
        if (appUpdateType == 0) {

            Snackbar snackbar = Snackbar.make(
                    mediaFragment.binding.fab,
                    R.string.update_available_message,
                    Snackbar.LENGTH_INDEFINITE
            );
            // Anchoring to the fab places the snackbar above the floating button instead of over
            // it.
            snackbar.setAnchorView(mediaFragment.binding.fab);
            snackbar.setAction(
                    R.string.download,
                    new UpdateDownloadClickListener(this, updateInfo));
            snackbar.show();
        } else {
            super.startUpdateFlow(updateInfo);
        }
    }

    /**
     * Starts the base flow for the given update, skipping the type check in startUpdateFlow.
     */
    public void applyUpdate(AppUpdate updateInfo, final View view) {
        super.startUpdateFlow(updateInfo);
    }

}
