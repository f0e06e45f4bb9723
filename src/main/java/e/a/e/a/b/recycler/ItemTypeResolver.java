/*
 * Maps adapter positions to LayoutTypes, and indexes the given types by key so that view types can
 * be turned back into layouts.
 */
package e.a.e.a.b.recycler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ItemTypeResolver {

    public final Map<Integer, LayoutType> itemTypes = new HashMap<>();

    public ItemTypeResolver(List<LayoutType> layoutItems) {
        for (LayoutType itemType : layoutItems) {
            // Types sharing a key overwrite each other, and the last one wins.
            itemTypes.put(itemType.key, itemType);
        }
    }

    public abstract LayoutType getItemType(BaseBindingAdapter<?> adapter, int position);
}
