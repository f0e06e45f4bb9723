/*
 * Resolver holding one layout type and returning it for every position, whatever the adapter or
 * index.
 */
package e.a.e.a.b.recycler;

import java.util.Collections;

public class SingleItemTypeResolver extends ItemTypeResolver {

    public final LayoutType itemType;

    public SingleItemTypeResolver(LayoutType layoutType) {
        super(Collections.singletonList(layoutType));
        itemType = layoutType;
    }

    @Override
    public LayoutType getItemType(BaseBindingAdapter<?> adapter, int position) {
        return itemType;
    }
}
