package app.shortcut;

import java.util.function.Supplier;

public interface ShortcutPublisher {
    void removeShortcut(String id);
    /**
     * Implementations may cast the supplier. ShortcutManagerPublisher accepts only
     * RecordShortcutSupplier.
     */
    void pushShortcut(Supplier<c.i.d.c.a> shortcut);

    void reportShortcutUsed(String id);

}
