/*
 * Forwards a row click, with the row's adapter position and item, to the adapter's click handler.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class AdapterClickListener implements View.OnClickListener {

    public final ItemAdapter adapter;

    public AdapterClickListener(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = adapter.recyclerView.getChildAdapterPosition(view);
        // Clicks with no position are ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        AdapterItem adapterItem = adapter.items.getItem(position);
        // clickListener is read at click time, so replacing it later also affects rows already
        // created.
        adapter.clickListener.onClick(view, position, adapterItem);
    }
}
