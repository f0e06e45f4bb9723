package app.selection;

import androidx.core.util.Preconditions;

import app.media.grid.actions.MediaItem;

import e.a.e.a.b.recycler.BaseBindingAdapter;
import e.a.e.a.b.recycler.ItemSourceList;

public abstract class SelectionItemSource<K> {

    public BaseBindingAdapter provider;
    public final int anchorPosition;

    public SelectionItemSource() {
        Preconditions.checkArgument(true);
        anchorPosition = 0;
    }

    /**
     * Uses the item's URI as its key. A position at or past the list size gives null instead of
     * throwing.
     */
    public Object getKey(int position) {
        if (position < ((ItemSourceList) provider.getItems()).size()) {
            return ((MediaItem) ((ItemSourceList) provider.getItems()).items.get(position)).getUri();
        }
        return null;
    }

    /**
     * This is a linear scan, one getKey per item, and returns -1 when no key matches. The key must
     * not be null.
     */
    public int positionOf(Object key) {
        for (int i = 0; i < ((ItemSourceList) this.provider.getItems()).size(); i++) {
            if (key.equals(getKey(i))) {
                return i;
            }
        }
        return -1;
    }

    public final boolean isAnchor(int position) {
        return position == anchorPosition;
    }
}
