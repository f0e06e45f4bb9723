/*
 * When the language preference changes, this returns RESULT_OK with a language-change action and
 * closes the settings screen. The caller can then react, for example by recreating itself with the
 * new locale.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;

import androidx.preference.Preference;

import com.tools.screenshot.settings.SettingsActivity;
import com.tools.screenshot.settings.SettingsFragment;

public final class LanguageChangeListener implements Preference.OnPreferenceChangeListener {
    public final SettingsFragment fragment;

    public LanguageChangeListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // SettingsActivity.
        Activity activity = (SettingsActivity) this.fragment.requireActivity();
        // The action marks the result as a language change for the
        // caller.
        activity.setResult(Activity.RESULT_OK, new Intent().setAction("com.tools.screenshot.language.changed"));
        activity.finish();
        // Returning true lets the preference keep the new value, even though the activity is
        // already finishing.
        return true;
    }
}
