// Stand-in for recyclerview-selection's DefaultSelectionTracker (androidx.recyclerview:recyclerview-
// selection is not served here): keeps the selected keys, tells the observers after every change and
// has the adapter rebind each item whose state changed; keys whose items leave the adapter are
// dropped.
package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

final class DefaultSelectionTracker<K> extends SelectionTracker<K> {

    /** The payload of the adapter's item-changed notice for a selection change. */
    static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    private final String selectionId;
    private final ItemKeyProvider<K> keyProvider;
    private final RecyclerView.Adapter<?> adapter;
    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();

    DefaultSelectionTracker(String selectionId, ItemKeyProvider<K> keyProvider, RecyclerView.Adapter<?> adapter) {
        this.selectionId = selectionId;
        this.keyProvider = keyProvider;
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                dropMissingKeys();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                dropMissingKeys();
            }
        });
    }

    @Override
    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    @Override
    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    @Override
    public Selection<K> getSelection() {
        return selection;
    }

    @Override
    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    @Override
    public boolean select(K key) {
        // Any key is added here, null included. The library's tracker instead refuses a null key,
        // asks its SelectionPredicate first and keeps to single selection when the predicate
        // allows only one. Observers here hear only onSelectionChanged, with no per-key item-state
        // notice.
        if (!selection.keys.add(key)) {
            return false;
        }
        notifyItemChanged(key);
        onSelectionChanged();
        return true;
    }

    @Override
    public boolean deselect(K key) {
        if (!selection.keys.remove(key)) {
            return false;
        }
        notifyItemChanged(key);
        onSelectionChanged();
        return true;
    }

    @Override
    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        List<K> cleared = new ArrayList<>(selection.keys);
        selection.keys.clear();
        for (K key : cleared) {
            notifyItemChanged(key);
        }
        onSelectionChanged();
        return true;
    }

    @Override
    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            if (selected ? selection.keys.add(key) : selection.keys.remove(key)) {
                notifyItemChanged(key);
                changed = true;
            }
        }
        if (changed) {
            onSelectionChanged();
        }
        return changed;
    }

    /** Drops the keys that no longer have a position in the adapter. */
    private void dropMissingKeys() {
        List<K> missing = new ArrayList<>();
        for (K key : selection.keys) {
            if (keyProvider.getPosition(key) == RecyclerView.NO_POSITION) {
                missing.add(key);
            }
        }
        if (missing.isEmpty()) {
            return;
        }
        selection.keys.removeAll(missing);
        onSelectionChanged();
    }

    /** Has the adapter rebind the item of key, if it is in the adapter. */
    private void notifyItemChanged(K key) {
        int position = keyProvider.getPosition(key);
        if (position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
        }
    }

    private void onSelectionChanged() {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionChanged();
        }
    }

    @Override
    public String toString() {
        return "SelectionTracker{" + selectionId + ", " + selection + "}";
    }
}
