/*
 * Base for settings-screen shortcuts: each holds an id, a publisher and an intent action;
 * ShortcutActionMatcher compares getIntentAction to the launching intent, then onSelected runs and
 * reports use through the publisher by id.
 */
package app.shortcut;

import com.tools.screenshot.settings.SettingsFragment;

public abstract class Shortcut {
    public final String id;
    public final ShortcutPublisher publisher;
    public final String intentAction;

    public Shortcut(String id, ShortcutPublisher publisher, String intentAction) {
        this.publisher = publisher;
        this.id = id;
        this.intentAction = intentAction;
    }

    public String getIntentAction() {
        return intentAction;
    }

    public void onSelected(SettingsFragment fragment) {
        reportUsed();
    }

    public void reportUsed() {
        publisher.reportShortcutUsed(id);
    }

    public abstract void publish();

    public abstract void unpublish();
}
