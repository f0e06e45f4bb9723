/*
 * State action that hands its stored item list to a MergeImagesView's showItems when the view
 * applies it.
 */
package app.merge;

import app.list.AdapterItem;
import app.lifecycle.StateConsumer;

import java.util.List;

public class SetItemsAction implements StateConsumer {
    public final List<AdapterItem> items;

    public SetItemsAction(List<AdapterItem> items) {
        this.items = items;
    }

    @Override
    public void accept(Object obj) {
        ((MergeImagesView) obj).showItems(items);
    }
}
