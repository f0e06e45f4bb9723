/*
 * Back-press callback that closes the settings activity. It runs only while its enabled flag, set
 * at construction, is true.
 */
package app.settings;

import androidx.activity.OnBackPressedCallback;

import com.tools.screenshot.settings.SettingsFragmentPresenter;

public final class PresenterBackCallback extends OnBackPressedCallback {
    public final SettingsFragmentPresenter presenter;

    public PresenterBackCallback(boolean z, SettingsFragmentPresenter settingsFragmentPresenter) {
        // This flag is the initial enabled state. The dispatcher skips the callback while it is
        // disabled.
        super(z);
        this.presenter = settingsFragmentPresenter;
    }

    @Override
    public void handleOnBackPressed() {
        // Back finishes the activity from the owner's requireActivity() instead of popping fragments.
        this.presenter.lifecycleOwner.requireActivity().finish();
    }
}
