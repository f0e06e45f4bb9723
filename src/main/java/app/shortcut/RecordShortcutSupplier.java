/*
 * Builds the launcher entry for the record shortcut: when a publisher calls get, it reads the
 * Context from the RecordShortcut and returns a ShortcutInfoCompat with an icon, labels and one
 * intent.
 */
package app.shortcut;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.shortcuts.RecordShortcutIntentReceiverActivity;

import java.util.function.Supplier;

public final class  RecordShortcutSupplier implements Supplier
{
    public final DynamicShortcut shortcut;

    public RecordShortcutSupplier(DynamicShortcut shortcut) {
        this.shortcut = shortcut;
    }

    @Override
    public Object get() {
        // The held shortcut must be a RecordShortcut; any other DynamicShortcut makes this cast
        // throw ClassCastException.
        RecordShortcut recordShortcut = (RecordShortcut) shortcut;
        Context context = recordShortcut.context;
        // The id is written out here instead of being read from the shortcut, and it must equal
        // RecordShortcut's id so that unpublish removes this same entry.
        ShortcutInfoCompat.Builder _shortcutBuilder = new ShortcutInfoCompat.Builder(context, "record_shortcut_id");
        _shortcutBuilder.setIcon(IconCompat.createWithResource(context,R.drawable.ic_shortcut_fiber_manual_record));
        _shortcutBuilder.setShortLabel(context.getString(R.string.record));
        _shortcutBuilder.setLongLabel(context.getString(R.string.record));
        _shortcutBuilder.setIntents(new Intent[]{new Intent(context, RecordShortcutIntentReceiverActivity.class).setAction(recordShortcut.intentAction)});
        return _shortcutBuilder.build();
    }
}
