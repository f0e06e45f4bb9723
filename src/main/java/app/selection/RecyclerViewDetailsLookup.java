package app.selection;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c.w.b.x;

public class RecyclerViewDetailsLookup<K> extends x<K> {

    public final RecyclerView recyclerView;
    public final SelectionItemSource<K> keyProvider;

    public RecyclerViewDetailsLookup(RecyclerView recyclerView, SelectionItemSource<K> keyProvider) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
    }

    /**
     * Returns details for the child under the touch point. Returns null when no child is there or
     * its position is -1.
     */
    @Override
    public x.a<K> a(MotionEvent motionEvent) {
        View childViewUnder = recyclerView.C(motionEvent.getX(), motionEvent.getY());
        if (childViewUnder != null) {
            int position = recyclerView.K(childViewUnder);
            if (position != -1) {
                return new SelectionItemDetails<>(keyProvider, position);
            }
        }
        return null;
    }
}
