package app.selection;

import androidx.recyclerview.selection.ItemDetailsLookup;

/**
 * getSelectionKey() looks up the key on each call, so it gives null once the position is past the list end.
 */
public class SelectionItemDetails<K> extends ItemDetailsLookup.ItemDetails<K> {

    public final SelectionItemSource<K> keyProvider;
    public final int position;

    public SelectionItemDetails(SelectionItemSource<K> keyProvider, int position) {
        this.keyProvider = keyProvider;
        this.position = position;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public K getSelectionKey() {
        return (K) keyProvider.getKey(position);
    }

}
