/*
 * Turns a finished update-info request into an AppUpdate posted to the updater's installStates
 * when an update is available and stale enough. A failed task is logged as an info-level exception
 * instead. Nothing is posted when no update type qualifies.
 */
package app.update.state;

import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.zaltaza.library.android.commons.update.AppUpdater;

import timber.log.Timber;

public final class UpdateInfoCompleteListener implements OnCompleteListener {

    public final AppUpdater appUpdater;

    public UpdateInfoCompleteListener(AppUpdater appUpdater) {
        this.appUpdater = appUpdater;
    }

    @Override
    public final void onComplete(Task task) {
        AppUpdater appUpdater = this.appUpdater;
        if (task.getException() == null) {
            AppUpdateInfo appUpdateInfo = (AppUpdateInfo) task.getResult();
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                Integer stalenessDays = appUpdateInfo.clientVersionStalenessDays();
                // A null staleness count is treated as zero days, which never reaches either
                // threshold.
                int days = stalenessDays != null ? stalenessDays : 0;
                // Example: 45 stale days skip type 1 and try type 0, and 120 days with type 1
                // disallowed fall through to type 0.
                AppUpdate appUpdate;
                // update type 1 after 90 stale days, update type 0 after 30 stale days, if allowed
                if (days >= 90 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                    appUpdate = new AppUpdate(appUpdateInfo, 1);
                } else if (days >= 30 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                    appUpdate = new AppUpdate(appUpdateInfo, 0);
                } else {
                    appUpdate = null;
                }
                if (appUpdate != null) {
                    // postValue hands the value to the main thread, so this callback may run on
                    // any thread.
                    appUpdater.installStates.postValue(appUpdate);
                }
            }
        } else {
            Timber.i(new RuntimeException("appUpdateManager.getAppUpdateInfo() failed!", task.getException()));
        }
    }
}
