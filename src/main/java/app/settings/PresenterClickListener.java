/*
 * Turns a view click into the presenter's back behaviour, which finishes the activity.
 */
package app.settings;

import android.view.View;

import com.tools.screenshot.settings.SettingsFragmentPresenter;

public final class PresenterClickListener implements View.OnClickListener {
    public final SettingsFragmentPresenter presenter;

    public PresenterClickListener(SettingsFragmentPresenter settingsFragmentPresenter) {
        this.presenter = settingsFragmentPresenter;
    }

    @Override
    public final void onClick(View view) {
        // The direct call bypasses the callback's enabled check, so the click finishes the
        // activity even when back handling is disabled.
        this.presenter.backCallback.handleOnBackPressed();
    }
}
