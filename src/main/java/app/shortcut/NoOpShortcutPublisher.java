/*
 * Publisher whose methods all do nothing; ShortcutPublisherProvider returns it below API 25, so
 * shortcut calls are dropped there.
 */
package app.shortcut;

import androidx.core.content.pm.ShortcutInfoCompat;

import java.util.function.Supplier;

public class NoOpShortcutPublisher implements ShortcutPublisher {
    @Override
    public void removeShortcut(String id) {
    }

    @Override
    public void pushShortcut(Supplier<ShortcutInfoCompat> supplier) {
    }

    @Override
    public void reportShortcutUsed(String id) {
    }
}
