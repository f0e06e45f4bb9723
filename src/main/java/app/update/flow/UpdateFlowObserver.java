/*
 * Observes AppUpdate values and starts the in-app update flow for each one, using the activity the
 * host currently supplies and a fixed request code. onChanged logs the value, then startUpdateFlow
 * hands the update info, type and activity to the update manager.
 */
package app.update.flow;

import android.app.Activity;
import android.content.IntentSender;

import androidx.lifecycle.Observer;

import com.zaltaza.library.android.commons.update.AppUpdater;

import app.lifecycle.ActivityHost;
import app.update.state.AppUpdate;
import timber.log.Timber;

public class UpdateFlowObserver implements Observer {

    public final AppUpdater appUpdater;
    public final ActivityHost activityProvider;
    public final int requestCode;

    public UpdateFlowObserver(AppUpdater appUpdater, ActivityHost activityProvider, int requestCode) {
        this.appUpdater = appUpdater;
        this.requestCode = requestCode;
        this.activityProvider = activityProvider;
    }

    @Override
    public void onChanged(Object value) {
        AppUpdate appUpdate = (AppUpdate) value;
        Timber.v("appUpdate=%s", appUpdate);
        startUpdateFlow(appUpdate);
    }

    public void startUpdateFlow(AppUpdate appUpdate) {
        Activity activity = activityProvider.getActivity();
        try {
            // The result returns to that activity with requestCode. A SendIntentException is only
            // logged, so no retry or user message follows.
            appUpdater.appUpdateManager.startUpdateFlowForResult(appUpdate.appUpdateInfo, appUpdate.appUpdateType, activity, requestCode);
        } catch (IntentSender.SendIntentException e) {
            Timber.e(e);
        }
    }
}
