/*
 * Shortcut with no action beyond the base onSelected, which only reports use; its overridden
 * action equals the constructor's.
 */
package app.shortcut;

public class SettingsShortcut extends ActivityShortcut {


    public SettingsShortcut(ShortcutPublisher publisher) {
        super("settings_shortcut_id", publisher,
                "settings_shortcut_intent_action");

    }

    @Override
    public String getIntentAction() {
        return "settings_shortcut_intent_action";
    }
}
