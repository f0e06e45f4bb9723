/*
 * Shortcut that, when chosen in the settings screen, reports its use and opens the floating-button
 * customization activity; it cannot be published.
 */
package app.shortcut;

import android.content.Context;
import android.content.Intent;

import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.settings.SettingsFragment;

public class FloatingButtonShortcut extends ActivityShortcut {

    public FloatingButtonShortcut(ShortcutPublisher publisher) {
        super("floating_button_settings_shortcut_id", publisher,
                "floating_btn_settings_shortcut_intent_action");
    }

    @Override
    public void onSelected(SettingsFragment fragment) {
        // Use is reported before the activity starts, so it is recorded even if starting the
        // activity then throws.
        reportUsed();
        // requireContext throws if the fragment is not attached, so this must run while it is.
        Context context = fragment.requireContext();
        // reading the static field makes sure the activity class is initialized
        int requestCode = CustomizeFloatingButtonActivity.REQUEST_CODE;
        fragment.startActivity(new Intent(context, CustomizeFloatingButtonActivity.class));
    }

}
