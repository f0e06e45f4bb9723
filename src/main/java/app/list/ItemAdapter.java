/*
 * RecyclerView adapter over an ItemList whose entries choose their own layout and binding.
 * getItemViewType turns an item's factory into an int, and onCreateViewHolder maps that int back
 * to a factory through the resolver, builds the holder and wires the row listener and any per-view
 * callbacks; onBindViewHolder then lets the item bind itself. Click listeners look positions up
 * through the attached RecyclerView, so they work only after onAttachedToRecyclerView.
 */
package app.list;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final ViewTypeResolver viewTypes;
    /**
     * Keyed by view id and read only when holders are created, so a callback registered later
     * misses holders that already exist.
     */
    public final SparseArray<ItemClickCallback> callbacks = new SparseArray<>();
    /**
     * Checked only at holder creation: rows created while it is null never get a row click
     * listener.
     */
    public ItemClickHandler clickListener;
    public final ItemList items;
    /**
     * The same list as items, under the names other callers use.
     */
    public final ItemList itemList;
    public final ItemList listData;
    public RecyclerView recyclerView;

    public ItemAdapter(ItemList items, ViewTypeResolver viewTypes) {
        this.items = items;
        this.itemList = items;
        this.listData = items;
        this.viewTypes = viewTypes;
    }

    public AdapterItem getItem(int position) {
        return items.items.get(position);
    }

    /**
     * Writes into the shared list in place, so items, itemList and listData all see the change;
     * passing that same list back empties it, because clear runs first.
     */
    public void setItems(List<? extends AdapterItem> items) {
        this.items.items.clear();
        this.items.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // This value is what viewTypes.resolve receives in onCreateViewHolder.
        return items.items.get(position).getViewType().getValue();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The resolver must return a factory for every value getItemViewType yields, or this throws.
        ViewTypeFactory factory = viewTypes.resolve(viewType);
        RecyclerView.ViewHolder viewHolder = factory.createViewHolder(parent);

        if (clickListener != null) {
            viewHolder.itemView.setOnClickListener(new AdapterClickListener(this));
        }

        // findViewById searches the whole row, and ids the layout lacks are skipped.
        for (int i = 0; i < callbacks.size(); i++) {
            int key = callbacks.keyAt(i);
            View view = viewHolder.itemView.findViewById(key);
            if (view != null) {
                ItemClickCallback callback = callbacks.valueAt(i);
                view.setOnClickListener(new ItemClickListener(this, callback));
            }
        }
        return (VH) viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        AdapterItem adapterItem = items.items.get(position);
        adapterItem.bind(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void registerCallback(int viewId, ItemClickCallback callback) {
        callbacks.put(viewId, callback);
    }

    public void addViewListener(int viewId, ItemClickCallback callback) {
        registerCallback(viewId, callback);
    }

    /**
     * Replaces the items; setItems already notifies the change.
     */
    public void setItemsAndNotify(List<? extends AdapterItem> items) {
        setItems(items);
    }
}
