/*
 * On click, this moves the settings navigation graph from the main settings fragment to the screen
 * recorder settings and then reports use through the fragment's viewModelStore.
 */
package app.settings;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import navigation.SafeNavController;

import com.tools.screenshot.R;
import com.tools.screenshot.settings.SettingsFragment;

public final class NavigateScreenRecorderSettingsListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public NavigateScreenRecorderSettingsListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The action id leaves from the main settings destination, so this must run while that
        // destination is current.
        SettingsFragment settingsFragment = this.fragment;
        // Navigation goes through SafeNavController, built from the fragment's requireContext() and its
        // NavController.
        new SafeNavController(settingsFragment.requireContext(), NavHostFragment.findNavController(settingsFragment)).navigate(R.id.action_settingsFragment3_to_screenRecorderSettingsFragment2);
        // The use is reported only after the navigate call returns.
        settingsFragment.viewModelStore.reportUsed();
        // Returning true marks the click as handled.
        return true;
    }
}
