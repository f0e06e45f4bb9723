package app.shortcut;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;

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
            List<String> singletonList = Collections.singletonList(id);
            // Below API 25 the platform service does not exist, so only the call below runs.
            if (Build.VERSION.SDK_INT >= 25) {
                context.getSystemService(ShortcutManager.class).removeDynamicShortcuts(singletonList);
            }
            c.i.d.c.c_2.b(context).b(singletonList);
        }
    }

    @Override
    public void pushShortcut(Supplier<c.i.d.c.a> supplier) {
        // This cast sits outside the try, so a different supplier type throws to the caller.
        RecordShortcutSupplier recordShortcutSupplier = (RecordShortcutSupplier) supplier;
        try {
            c.i.d.c.c_2.a(this.context, Collections.singletonList((c.i.d.c.a) recordShortcutSupplier.get()));
        } catch (Throwable th) {
            Timber.e(th);
        }
    }

    @Override
    public void reportShortcutUsed(String id) {
        this.shortcutManager.reportShortcutUsed(id);
    }
}
