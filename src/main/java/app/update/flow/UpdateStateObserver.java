/*
 * Reacts to UpdateState changes: a downloaded update shows an install snackbar, an installable one
 * starts the update flow, and an installing one calls onIsInstalling, which does nothing here. The
 * checks run in that order, so a state reporting several flags takes only the first matching
 * branch. States with no flag set, such as IdleUpdateState, produce only the log line.
 */
package app.update.flow;

import android.app.Activity;
import android.content.IntentSender;

import androidx.lifecycle.Observer;

import com.zaltaza.library.android.commons.update.AppUpdater;
import com.google.android.material.snackbar.Snackbar;
import com.tools.screenshot.R;

import app.lifecycle.ActivityHost;
import app.update.MediaFragmentClickListener;
import app.update.MediaGridUpdateChecker;
import app.update.state.AppUpdate;
import app.update.state.UpdateState;
import timber.log.Timber;

public class UpdateStateObserver implements Observer {

    public final AppUpdater appUpdater;
    public final ActivityHost activityProvider;
    public final int requestCode;

    public UpdateStateObserver(AppUpdater appUpdater, ActivityHost activityProvider, int requestCode) {
        this.appUpdater = appUpdater;
        this.activityProvider = activityProvider;
        this.requestCode = requestCode;
    }

    @Override
    public void onChanged(Object value) {
        UpdateState appUpdateStatus = (UpdateState) value;
        Timber.v("appUpdateStatus=%s", appUpdateStatus);
        if (appUpdateStatus.isDownloaded()) {
            onAppUpdateDownloaded();
        } else if (appUpdateStatus.isInstallable()) {
            // Only states that override getAppUpdate, such as InstallableUpdateState, return one;
            // the interface default gives null.
            AppUpdate appUpdate = appUpdateStatus.getAppUpdate();
            Activity activity = activityProvider.getActivity();
            try {
                appUpdater.appUpdateManager.startUpdateFlowForResult(appUpdate.appUpdateInfo, appUpdate.appUpdateType, activity, requestCode);
            } catch (IntentSender.SendIntentException e) {
                // As in UpdateFlowObserver, a failed launch is only logged and the state is not
                // posted again.
                Timber.e(e);
            }
        } else if (appUpdateStatus.isInstalling()) {
            onIsInstalling();
        }
    }

    /**
     * Hook for subclasses; the base class does nothing while an install runs.
     */
    protected void onIsInstalling() {
    }

    protected void onAppUpdateDownloaded() {
        // every instance of this observer is a MediaGridUpdateChecker
        MediaGridUpdateChecker checker = (MediaGridUpdateChecker) this;
        // shown until dismissed
        Snackbar snackbar = Snackbar.make(checker.mediaFragment.binding.rootView, R.string.update_downloaded_message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAnchorView(checker.mediaFragment.binding.rootView);
        snackbar.setAction(R.string.install, new MediaFragmentClickListener(checker));
        snackbar.show();
    }
}
