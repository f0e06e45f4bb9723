/*
 * Publisher backed by the platform shortcut service: removal and addition go through
 * ShortcutManagerCompat with the held Context, while use reports go straight to the held
 * ShortcutManager.
 */
package app.shortcut;

import android.content.Context;
import android.content.pm.ShortcutManager;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.function.Supplier;

import java.util.Collections;
import java.util.List;
import timber.log.Timber;

public class ShortcutManagerPublisher implements ShortcutPublisher {
    public final ShortcutManager shortcutManager;
    public final Context context;

    public ShortcutManagerPublisher(ShortcutManager shortcutManager, Context context) {
        this.shortcutManager = shortcutManager;
        this.context = context;
    }

    @Override
    public void removeShortcut(String id) {
        {
            Context context = this.context;
            // Removal takes a list of ids, so the single id is wrapped in a one-element list.
            List<String> singletonList = Collections.singletonList(id);
            ShortcutManagerCompat.removeDynamicShortcuts(context, singletonList);
        }
    }

    @Override
    public void pushShortcut(Supplier<ShortcutInfoCompat> supplier) {
        // Only a RecordShortcutSupplier is accepted; this cast sits outside the try, so any other
        // supplier throws ClassCastException to the caller.
        RecordShortcutSupplier recordShortcutSupplier = (RecordShortcutSupplier) supplier;
        // Failures while building or adding the shortcut are logged and not rethrown, so the
        // caller's publish does not see them.
        try {
            ShortcutManagerCompat.addDynamicShortcuts(this.context, Collections.singletonList((ShortcutInfoCompat) recordShortcutSupplier.get()));
        } catch (Throwable th) {
            Timber.e(th);
        }
    }

    @Override
    public void reportShortcutUsed(String id) {
        // Called directly on the held manager, so the constructor must receive a non-null
        // ShortcutManager.
        this.shortcutManager.reportShortcutUsed(id);
    }
}
