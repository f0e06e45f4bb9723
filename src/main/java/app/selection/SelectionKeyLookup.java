/*
 * Function from a selection key to the adapter item that holds it. The key becomes a position
 * through keyProvider.positionOf, and the item at that position is then fetched from the adapter's
 * ItemSourceList.
 */
package app.selection;

import e.a.e.a.b.recycler.ItemSource;
import e.a.e.a.b.recycler.ItemSourceList;

import java.util.function.Function;

public final class SelectionKeyLookup implements Function {

    public final SelectionAdapter adapter;

    public SelectionKeyLookup(SelectionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object apply(Object uri) {
        SelectionAdapter adapter = this.adapter;
        ItemSource items = adapter.getItems();
        int position = adapter.keyProvider.positionOf(uri);
        return ((ItemSourceList) items).getItem(position);
    }
}
