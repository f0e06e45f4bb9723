/*
 * Select-all toggle: it gathers every non-null key in the adapter, then either clears the
 * tracker's selection or fills it, and finally redraws every row.
 */
package app.media.grid.actions;

import app.selection.SelectionAdapter;

import java.util.Optional;
import java.util.function.Consumer;

import java.util.HashSet;

public final class SelectionSyncConsumer implements Consumer {
    public static final SelectionSyncConsumer INSTANCE = new SelectionSyncConsumer();

    @Override
    public final void accept(Object o) {
        SelectionAdapter selectionAdapter = (SelectionAdapter) o;
        HashSet keys = new HashSet<>();
        for (int i = 0; i < selectionAdapter.getItemCount(); i++) {
            // Positions whose key is null are skipped, so they stay out of both the count and the
            // selection.
            Optional.ofNullable(selectionAdapter.keyProvider.getKey(i)).ifPresent(keys::add);
        }
        // Clears the selection when every item is already selected, otherwise selects them all
        if (selectionAdapter.tracker.getSelection().size() == keys.size()) {
            selectionAdapter.tracker.clearSelection();
        } else {
            selectionAdapter.tracker.setItemsSelected(keys, true);
        }
        // Refreshes every row, so each one shows its new selection state.
        selectionAdapter.notifyItemRangeChanged(0, selectionAdapter.getItemCount());
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
