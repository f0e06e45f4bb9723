/*
 * Snackbar action listener that, on click, passes its stored update and the clicked view to the
 * checker's applyUpdate, starting the update flow.
 */
package app.update;

import android.view.View;

import app.update.state.AppUpdate;

public final class  UpdateDownloadClickListener implements View.OnClickListener
{
    public final UpdateAvailableChecker checker;

    public final AppUpdate updateInfo;

    public UpdateDownloadClickListener(UpdateAvailableChecker checker, AppUpdate updateInfo) {
        this.checker = checker;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onClick(View view) {
        checker.applyUpdate(updateInfo, view);
    }
}
