// Stand-in for recyclerview-selection's ItemDetailsLookup (androidx.recyclerview:recyclerview-selection
// is not served here): tells the tracker which item (position and key) a touch event is over.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public abstract class ItemDetailsLookup<K> {

    /** The details of the item under the event, or null when it is over no item. */
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    public abstract static class ItemDetails<K> {

        public abstract int getPosition();

        public abstract K getSelectionKey();
    }
}
