/*
 * Click listener for a view inside a row: it finds the row position through the view's parent,
 * reads the item and calls the callback only when an item is found.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import java.util.Optional;
import timber.log.Timber;

public final class ItemClickListener implements View.OnClickListener {

    public final ItemClickCallback listener;
    public final ItemAdapter adapter;

    public ItemClickListener(ItemAdapter adapter, ItemClickCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        AdapterItem currentItem = null;
        // Only the direct parent is taken as the row, so this resolves only for views placed
        // straight under the item view.
        View itemView = (View) view.getParent();
        int position = adapter.recyclerView.getChildAdapterPosition(itemView);
        if (position != RecyclerView.NO_POSITION) {
            try {
                currentItem = adapter.items.items.get(position);
            } catch (IndexOutOfBoundsException e) {
                Timber.e(e);
            }
        }

        AdapterItem item = currentItem;
        Optional.ofNullable(item).ifPresent(value -> listener.onClick(view, position, (AdapterItem) value));
    }
}
