/*
 * Maps a touch to the item under it for the selection library. It finds the child view at the
 * event's coordinates, takes that child's adapter position and pairs it with the key provider in a
 * SelectionItemDetails; it returns null when no item is hit.
 */
package app.selection;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewDetailsLookup<K> extends ItemDetailsLookup<K> {

    public final RecyclerView recyclerView;
    public final SelectionItemSource<K> keyProvider;

    public RecyclerViewDetailsLookup(RecyclerView recyclerView, SelectionItemSource<K> keyProvider) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
    }

    @Override
    public ItemDetailsLookup.ItemDetails<K> getItemDetails(MotionEvent motionEvent) {
        View childViewUnder = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (childViewUnder != null) {
            int position = recyclerView.getChildAdapterPosition(childViewUnder);
            // NO_POSITION means the child's adapter position is not known, so the touch counts as
            // hitting no item.
            if (position != RecyclerView.NO_POSITION) {
                return new SelectionItemDetails<>(keyProvider, position);
            }
        }
        return null;
    }
}
