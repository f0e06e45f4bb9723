/*
 * On click, this moves from the main settings fragment to the screenshot settings destination.
 * Unlike the screen recorder listener, it reports no use.
 */
package app.settings;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import navigation.SafeNavController;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.R;
import com.tools.screenshot.settings.SettingsFragment;

public final class NavigateScreenshotSettingsListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public NavigateScreenshotSettingsListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Only Fragment methods are needed here, so the field is held through the Fragment type.
        Fragment fragment = this.fragment;
        new SafeNavController(fragment.requireContext(), NavHostFragment.findNavController(fragment)).navigate(R.id.action_settingsFragment3_to_screenshotSettingsFragment);
        // Returning true marks the click as handled.
        return true;
    }
}
