/*
 * Dynamic shortcut with a fixed id and intent action that keeps a Context, which
 * RecordShortcutSupplier reads to build its launcher entry.
 */
package app.shortcut;

import android.content.Context;

public class RecordShortcut extends DynamicShortcut {
   public final Context context;
    public RecordShortcut(Context context, ShortcutPublisher publisher) {
        super("record_shortcut_id", publisher,
                "record_shortcut_intent_action");
        this.context = context;
    }



}
