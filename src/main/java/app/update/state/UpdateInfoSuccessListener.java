package app.update.state;

import com.zaltaza.library.android.commons.update.AppUpdater;
import timber.log.Timber;

public final class UpdateInfoSuccessListener implements e.f.b.d.a.i.c_2 {

    public final AppUpdater appUpdater;

    public UpdateInfoSuccessListener(AppUpdater appUpdater) {
        this.appUpdater = appUpdater;
    }

    @Override
    public final void a(Object result) {
        AppUpdater appUpdater = this.appUpdater;
        e.f.b.d.a.a.a appUpdateInfo = (e.f.b.d.a.a.a) result;
        // A result of 11 from l() wins over the o() check. Otherwise nothing is posted unless o()
        // is 3.
        if (appUpdateInfo.l() == 11) {
            appUpdater.appUpdateStatus.i(new DownloadedUpdateState());
        } else if (appUpdateInfo.o() == 3) {
            // an update of type 1 that was already started is offered again for installing
            AppUpdate appUpdate = new AppUpdate(appUpdateInfo, 1);
            appUpdater.appUpdateStatus.i(new InstallableUpdateState(appUpdate));
        }
        // Logged for every result, including those that post no state.
        Timber.v("appUpdateInfo=%s", appUpdateInfo);
    }
}
