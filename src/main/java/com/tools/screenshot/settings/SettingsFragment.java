/*
 * Top-level settings fragment that builds its preferences from XML and, once the activity exists,
 * wires listeners onto the sub-screen, language, theme and floating-button entries. It then passes
 * itself to a shortcut dispatcher. The dispatcher is fetched in onCreate, scoped to the parent
 * fragment's navigation graph, and the fragment lifecycle runs onCreate before onActivityCreated.
 * The presenter this fragment creates carries the localized settings title and an enabled back
 * callback.
 */
package com.tools.screenshot.settings;

import android.os.Bundle;

import androidx.preference.Preference;

import androidx.fragment.app.Fragment;

import app.lifecycle.ViewModelFactory;
import lib.android.toolkit.core.material.AppTheme;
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
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_app, rootKey);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both entries open sub-screens through navigation listeners that keep a reference to this
        // fragment.
        findPreferenceById(R.string.pref_key_screen_recorder).setOnPreferenceClickListener(
                new NavigateScreenRecorderSettingsListener(this));
        findPreferenceById(R.string.pref_key_screenshot).setOnPreferenceClickListener(
                new NavigateScreenshotSettingsListener(this));

        LanguageChangeListener uiLanguageChangeListener = new LanguageChangeListener(this);
        Preference languagePref = findPreference("pref_app_lang");
        // Fails with NullPointerException right here if preferences_app has no entry with this
        // key; a cast of null would pass silently.
        Objects.requireNonNull(languagePref);
        // Class.cast throws ClassCastException if the entry is not a LanguagePreference.
        LanguagePreference languagePreference = LanguagePreference.class.cast(languagePref);
        Objects.requireNonNull(languagePreference);
        languagePreference.setOnPreferenceChangeListener(uiLanguageChangeListener);

        AppTheme defaultTheme = ThemePreference.defaultTheme;
        Preference themePref = findPreference("pref_app_theme");
        // Same fail-fast check as for the language entry, before the cast to ThemePreference.
        Objects.requireNonNull(themePref);
        ThemePreference themePreference = ThemePreference.class.cast(themePref);
        themePreference.setOnPreferenceChangeListener(new ThemeChangeListener(themePreference));

        Preference floatingButtonPref = findPreference("pref_floating_btn");
        // Same fail-fast check, before the cast to FloatingButtonPreference.
        Objects.requireNonNull(floatingButtonPref);
        FloatingButtonPreference floatingButtonPreference =
                FloatingButtonPreference.class.cast(floatingButtonPref);
        floatingButtonPreference.setOnPreferenceClickListener(new CustomizeFloatingButtonListener(this));
        // viewModel is assigned only in onCreate; if onCreate has not run, this throws NullPointerException.
        viewModel.dispatch(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to the parent fragment
        Fragment parentFragment = requireParentFragment();
        // Requires viewModelFactory to be assigned before onCreate. requireParentFragment throws
        // IllegalStateException if this fragment is attached directly to an activity rather than
        // nested.
        viewModel = viewModelFactory.getViewModelWithNavigationGraphScope(
                parentFragment, ShortcutDispatcher.class);
    }

    @Override
    public SettingsFragmentPresenter createPresenter() {
        // Each call builds a new presenter titled with the localized settings string, and its back
        // callback starts enabled (true) and is tied to that presenter.
        String string = getString(R.string.settings);
        SettingsFragmentPresenter settingsFragmentPresenter = new SettingsFragmentPresenter(string);
        settingsFragmentPresenter.backCallback = new PresenterBackCallback(true, settingsFragmentPresenter);
        return settingsFragmentPresenter;
    }
}
