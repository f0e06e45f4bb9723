package com.tools.screenshot.settings;

import android.os.Bundle;

import androidx.preference.Preference;

import c.n.c.l_2;

import app.lifecycle.ViewModelFactory;
import lib.common.android.core.material.Theme;
import app.theme.ThemeChangeListener;
import app.settings.CustomizeFloatingButtonListener;
import app.settings.LanguageChangeListener;
import app.settings.NavigateScreenRecorderSettingsListener;
import app.settings.NavigateScreenshotSettingsListener;
import app.settings.PresenterBackCallback;
import app.shortcut.FloatingButtonShortcut;
import app.shortcut.ScreenRecorderSettingsShortcut;
import app.shortcut.ShortcutDispatcher;

import com.zaltaza.library.android.commons.localization.LanguagePreference;
import com.zaltaza.library.android.materialcore.ThemePreference;
import com.tools.screenshot.R;
import com.tools.screenshot.service.trigger.floating.FloatingButtonPreference;

import java.util.Objects;

public class SettingsFragment extends BaseSettingsFragment {

    public ShortcutDispatcher viewModel;
    public ViewModelFactory viewModelFactory;
    public FloatingButtonShortcut preferenceHelper;
    public ScreenRecorderSettingsShortcut viewModelStore;

    @Override
    public void m2(Bundle savedInstanceState, String rootKey) {
        p2(R.xml.preferences_app, rootKey);
    }

    @Override
    public void q1(Bundle savedInstanceState) {
        // Runs first so the presenter is attached before the listeners below are set.
        super.q1(savedInstanceState);
        findPreferenceById(R.string.pref_key_screen_recorder).k =
                new NavigateScreenRecorderSettingsListener(this);
        findPreferenceById(R.string.pref_key_screenshot).k =
                new NavigateScreenshotSettingsListener(this);

        LanguageChangeListener uiLanguageChangeListener = new LanguageChangeListener(this);
        Preference languagePref = L("pref_app_lang");
        // Each lookup fails fast with NullPointerException when preferences_app has no entry for
        // the key.
        Objects.requireNonNull(languagePref);
        // Class.cast throws ClassCastException if the key points to a different preference type.
        LanguagePreference languagePreference = LanguagePreference.class.cast(languagePref);
        Objects.requireNonNull(languagePreference);
        languagePreference.j = uiLanguageChangeListener;

        Theme defaultTheme = ThemePreference.defaultTheme;
        Preference themePref = L("pref_app_theme");
        Objects.requireNonNull(themePref);
        ThemePreference themePreference = ThemePreference.class.cast(themePref);
        themePreference.j = new ThemeChangeListener(themePreference);

        Preference floatingButtonPref = L("pref_floating_btn");
        Objects.requireNonNull(floatingButtonPref);
        FloatingButtonPreference floatingButtonPreference =
                FloatingButtonPreference.class.cast(floatingButtonPref);
        floatingButtonPreference.k = new CustomizeFloatingButtonListener(this);
        // viewModel is assigned only in w1; if w1 has not run, this throws NullPointerException.
        viewModel.dispatch(this);
    }

    @Override
    public void w1(Bundle savedInstanceState) {
        super.w1(savedInstanceState);

        // The view model is scoped to the parent fragment
        l_2 parentFragment = this.z;
        if (parentFragment == null) {
            // Without a context the fragment is not attached at all, so it gets a different
            // message.
            if (getContext() == null) {
                throw new IllegalStateException("Fragment " + this + " is not attached to any Fragment or host");
            }
            throw new IllegalStateException("Fragment " + this
                    + " is not a child Fragment, it is directly attached to " + getContext());
        }
        viewModel = viewModelFactory.getViewModelWithNavigationGraphScope(
                parentFragment, ShortcutDispatcher.class);
    }

    @Override
    public SettingsFragmentPresenter createPresenter() {
        String string = k1(R.string.settings);
        SettingsFragmentPresenter settingsFragmentPresenter = new SettingsFragmentPresenter(string);
        // Created with true, so the back handling is active from the start.
        settingsFragmentPresenter.backCallback = new PresenterBackCallback(true, settingsFragmentPresenter);
        return settingsFragmentPresenter;
    }
}
