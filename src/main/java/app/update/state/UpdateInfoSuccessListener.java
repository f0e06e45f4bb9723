package app.update.state;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.zaltaza.library.android.commons.update.AppUpdater;
import timber.log.Timber;

public final class UpdateInfoSuccessListener implements OnSuccessListener {

    public final AppUpdater appUpdater;

    public UpdateInfoSuccessListener(AppUpdater appUpdater) {
        this.appUpdater = appUpdater;
    }

    @Override
    public final void onSuccess(Object result) {
        AppUpdater appUpdater = this.appUpdater;
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
        // A DOWNLOADED install status wins over the updateAvailability() check. Otherwise nothing
        // is posted unless an update started by the app is in progress.
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdater.updateEvents.postValue(new DownloadedUpdateState());
        } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // an update of type 1 that was already started is offered again for installing
            AppUpdate appUpdate = new AppUpdate(appUpdateInfo, 1);
            appUpdater.updateEvents.postValue(new InstallableUpdateState(appUpdate));
        }
        // Logged for every result, including those that post no state.
        Timber.v("appUpdateInfo=%s", appUpdateInfo);
    }
}
