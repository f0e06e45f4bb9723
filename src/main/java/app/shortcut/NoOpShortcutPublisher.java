package app.shortcut;

import java.util.function.Supplier;

/**
 * Used below API 25. Every call is ignored, so no shortcut is ever shown.
 */
public class NoOpShortcutPublisher implements ShortcutPublisher {
    @Override
    public void removeShortcut(String id) {
    }

    @Override
    public void pushShortcut(Supplier<c.i.d.c.a> supplier) {
    }

    @Override
    public void reportShortcutUsed(String id) {
    }
}
