/*
 * Runs background work when a permission result arrives. The presenter is taken from the
 * fragment's settingsViewModel, and both the background callable and the result callback share it.
 */
package app.screenrecorder.settings.binding;

import e.m.a.p.countdown.CountdownLabelCallable;
import e.m.a.p.countdown.CountdownPresenter;
import e.m.a.p.countdown.CountdownResultCallback;
import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;
import app.permission.PermissionCallback;
import app.permission.PermissionResult;
import bolts.Task;

public final class DurationSettingsBinder implements PermissionCallback {

    public final ScreenRecorderSettingsFragment fragment;

    public DurationSettingsBinder(ScreenRecorderSettingsFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onResult(PermissionResult result) {
        CountdownPresenter presenter = fragment.settingsViewModel;
        // Bolts runs CountdownLabelCallable off the main thread, and continueWith then hands the
        // finished task to CountdownResultCallback.
        Task.callInBackground(new CountdownLabelCallable(presenter)).continueWith(new CountdownResultCallback(presenter));
    }
}
