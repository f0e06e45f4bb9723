/*
 * An item adapter whose view holders wrap a view binding; the list data and view-type resolution
 * come from the superclass.
 */
package app.ui.recycler;

import app.list.ItemAdapter;
import app.list.ItemList;
import app.list.ViewTypeResolver;

public class BindingItemAdapter extends ItemAdapter<BindingViewHolder> {

    public BindingItemAdapter(ItemList itemList, ViewTypeResolver viewTypeResolver) {
        super(itemList, viewTypeResolver);
    }
}
