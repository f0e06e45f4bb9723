package app.settings;

import com.tools.screenshot.settings.SettingsFragmentPresenter;

public final class PresenterBackCallback extends c.a.b_2 {
    public final SettingsFragmentPresenter presenter;

    public PresenterBackCallback(boolean z, SettingsFragmentPresenter settingsFragmentPresenter) {
        super(z);
        this.presenter = settingsFragmentPresenter;
    }

    @Override
    public void a() {
        // Back finishes the activity from the owner's X1() instead of popping fragments.
        this.presenter.lifecycleOwner.X1().finish();
    }
}
