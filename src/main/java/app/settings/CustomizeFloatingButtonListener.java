/*
 * When the floating-button preference is clicked, this opens the customization screen and then
 * reports the preference as used.
 */
package app.settings;

import android.content.Intent;

import androidx.preference.Preference;

import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.settings.SettingsFragment;

public final class CustomizeFloatingButtonListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public CustomizeFloatingButtonListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The activity is started through the fragment, which is also where the use is reported.
        SettingsFragment settingsFragment = this.fragment;
        Intent intent = new Intent(preference.getContext(), CustomizeFloatingButtonActivity.class);
        settingsFragment.startActivity(intent);
        settingsFragment.preferenceHelper.reportUsed();
        // Returning true marks the click as handled.
        return true;
    }
}
