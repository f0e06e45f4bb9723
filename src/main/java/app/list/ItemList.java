/*
 * Mutable holder of adapter items; the given list is kept as is, not copied, and create starts
 * from an empty ArrayList.
 */
package app.list;

import java.util.ArrayList;
import java.util.List;

public class ItemList {

    public final List<AdapterItem> items;

    public ItemList(List<AdapterItem> items) {
        this.items = items;
    }

    public static ItemList create() {
        return new ItemList(new ArrayList<>());
    }

    public AdapterItem getItem(int position) {
        return items.get(position);
    }
}
