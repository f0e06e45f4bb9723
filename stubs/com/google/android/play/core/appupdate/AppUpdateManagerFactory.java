// Stand-in for Play Core 1.x's AppUpdateManagerFactory (com.google.android.play:core is not served
// here): the manager it creates never finds an update.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

public final class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new NoUpdateManager(context.getPackageName());
    }

    /** Every check reports UPDATE_NOT_AVAILABLE; no install state ever changes. */
    private static final class NoUpdateManager implements AppUpdateManager {

        private final String packageName;

        NoUpdateManager(String packageName) {
            this.packageName = packageName;
        }

        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            return Tasks.forResult(new AppUpdateInfo(packageName, UpdateAvailability.UPDATE_NOT_AVAILABLE,
                    InstallStatus.UNKNOWN, null));
        }

        @Override
        public void registerListener(InstallStateUpdatedListener listener) {
        }

        @Override
        public void unregisterListener(InstallStateUpdatedListener listener) {
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity,
                int requestCode) {
            // No update type is ever allowed, so no flow starts.
            return false;
        }

        @Override
        public Task<Void> completeUpdate() {
            return Tasks.forResult(null);
        }
    }
}
