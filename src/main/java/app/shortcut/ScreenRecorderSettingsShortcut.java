/*
 * Shortcut that, when chosen, reports its use and moves the settings screen to the screen-recorder
 * settings destination; it cannot be published.
 */
package app.shortcut;

import androidx.navigation.fragment.NavHostFragment;

import com.tools.screenshot.R;
import com.tools.screenshot.settings.SettingsFragment;

import navigation.SafeNavController;

public class ScreenRecorderSettingsShortcut extends ActivityShortcut {

    public ScreenRecorderSettingsShortcut(ShortcutPublisher publisher) {
        super("screen_recorder_settings_shortcut_id", publisher,
                "screen_recorder_settings_shortcut_intent_action");
    }

    @Override
    public void onSelected(SettingsFragment fragment) {
        reportUsed();
        // findNavController throws if the fragment is not inside a navigation host;
        // SafeNavController gets both that controller and the fragment's context.
        new SafeNavController(
                fragment.requireContext(),
                NavHostFragment.findNavController(fragment)
        ).navigate(R.id.action_settingsFragment3_to_screenRecorderSettingsFragment2);
    }

}
