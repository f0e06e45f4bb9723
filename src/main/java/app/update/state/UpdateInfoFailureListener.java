package app.update.state;

import com.zaltaza.library.android.commons.update.AppUpdater;

import e.f.b.d.a.i.r;
import timber.log.Timber;

/**
 * Handles both outcomes. A task without an exception is read as a result, and otherwise the
 * exception is logged.
 */
public final class UpdateInfoFailureListener implements e.f.b.d.a.i.a {

    public final AppUpdater appUpdater;

    public UpdateInfoFailureListener(AppUpdater appUpdater) {
        this.appUpdater = appUpdater;
    }

    @Override
    public final void a(r task) {
        AppUpdater appUpdater = this.appUpdater;
        if (task.e() == null) {
            e.f.b.d.a.a.a appUpdateInfo = (e.f.b.d.a.a.a) task.f();
            if (appUpdateInfo.o() == 2) {
                Integer stalenessDays = appUpdateInfo.e();
                // A null value counts as 0 days, which never reaches either threshold.
                int days = stalenessDays != null ? stalenessDays : 0;
                AppUpdate appUpdate;
                // update type 1 after 90 stale days, update type 0 after 30 stale days, if allowed
                if (days >= 90 && appUpdateInfo.j(e.f.b.d.a.a.c_2.c(1)) != null) {
                    appUpdate = new AppUpdate(appUpdateInfo, 1);
                } else if (days >= 30 && appUpdateInfo.j(e.f.b.d.a.a.c_2.c(0)) != null) {
                    appUpdate = new AppUpdate(appUpdateInfo, 0);
                } else {
                    appUpdate = null;
                }
                // When no type qualifies, nothing is posted.
                if (appUpdate != null) {
                    appUpdater.appUpdate.i(appUpdate);
                }
            }
        } else {
            // The task's exception is kept as the cause so its stack trace survives.
            Timber.i(new RuntimeException("appUpdateManager.getAppUpdateInfo() failed!", task.e()));
        }
    }
}
