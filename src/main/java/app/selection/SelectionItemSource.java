/*
 * Key provider for the selection library that uses the Uri of the MediaItem at each position as
 * that position's key. Keys map back to positions by a linear scan, and positions past the end
 * give a null key.
 */
package app.selection;

import androidx.core.util.Preconditions;
import androidx.recyclerview.selection.ItemKeyProvider;

import app.media.grid.actions.MediaItem;

import e.a.e.a.b.recycler.BaseBindingAdapter;
import e.a.e.a.b.recycler.ItemSourceList;

public abstract class SelectionItemSource<K> extends ItemKeyProvider<K> {

    /**
     * Assigned after construction; getKey and positionOf read it on every call, so it must be set
     * before they run.
     */
    public BaseBindingAdapter provider;
    public final int anchorPosition;

    public SelectionItemSource() {
        // SCOPE_MAPPED lets the library ask for the key or position of any item, not only items on
        // screen.
        super(ItemKeyProvider.SCOPE_MAPPED);
        Preconditions.checkArgument(true);
        anchorPosition = 0;
    }

    @Override
    public K getKey(int position) {
        if (position < ((ItemSourceList) provider.getItems()).size()) {
            return (K) ((MediaItem) ((ItemSourceList) provider.getItems()).items.get(position)).getUri();
        }
        return null;
    }

    public int positionOf(Object key) {
        for (int i = 0; i < ((ItemSourceList) this.provider.getItems()).size(); i++) {
            // If two items share a Uri, the first match wins; a key that is never found gives -1.
            if (key.equals(getKey(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getPosition(K key) {
        return positionOf(key);
    }

    public final boolean isAnchor(int position) {
        return position == anchorPosition;
    }
}
