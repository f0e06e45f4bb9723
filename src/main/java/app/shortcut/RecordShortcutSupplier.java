package app.shortcut;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.shortcuts.RecordShortcutIntentReceiverActivity;

import java.util.function.Supplier;

/**
 * get() casts to RecordShortcut, so any other DynamicShortcut throws ClassCastException when read.
 */
public final class  RecordShortcutSupplier implements Supplier
{
    public final DynamicShortcut shortcut;

    public RecordShortcutSupplier(DynamicShortcut shortcut) {
        this.shortcut = shortcut;
    }

    @Override
    public Object get() {
        RecordShortcut recordShortcut = (RecordShortcut) shortcut;
        Context context = recordShortcut.context;
        c.i.d.c.a _shortcutBuilder = new c.i.d.c.a();
        _shortcutBuilder.a = context;
        // Same string as the id RecordShortcut passes up, which unpublish() hands to
        // removeShortcut.
        _shortcutBuilder.b = "record_shortcut_id";
        _shortcutBuilder.f = IconCompat.createWithResource(context,R.drawable.ic_shortcut_fiber_manual_record);
        _shortcutBuilder.d = context.getString(R.string.record);
        _shortcutBuilder.e = context.getString(R.string.record);
        _shortcutBuilder.c = new Intent[]{new Intent(context, RecordShortcutIntentReceiverActivity.class).setAction(recordShortcut.intentAction)};
        // The checks run after every field is set, so an empty label string or missing intent
        // throws IllegalArgumentException.
        if (TextUtils.isEmpty(_shortcutBuilder.d)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        Intent[] intentArr = _shortcutBuilder.c;
        if (intentArr == null || intentArr.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }
        return _shortcutBuilder;
    }
}
