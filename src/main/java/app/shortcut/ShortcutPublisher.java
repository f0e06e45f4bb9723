/*
 * Abstraction over launcher shortcut publishing: remove or report by id, push from a supplier of
 * shortcut info.
 */
package app.shortcut;

import androidx.core.content.pm.ShortcutInfoCompat;

import java.util.function.Supplier;

public interface ShortcutPublisher {
    void removeShortcut(String id);
    void pushShortcut(Supplier<ShortcutInfoCompat> shortcut);

    void reportShortcutUsed(String id);

}
