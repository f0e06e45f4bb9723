/*
 * Base RecyclerView adapter that leaves layout choice to an ItemTypeResolver and view creation and
 * binding to subclasses. The resolver maps each position to a LayoutType whose key serves as the
 * view type. onCreateViewHolder turns that key back into a LayoutType through the resolver's
 * itemTypes map, and onBindViewHolder resolves the type again for binding. Items sit in an
 * ItemSourceList, and setItems replaces them and notifies this adapter.
 */
package e.a.e.a.b.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Optional;

import java.util.Collections;
import java.util.List;

public abstract class BaseBindingAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final ItemTypeResolver viewTypeFactory;
    /**
     * Starts empty so the count is 0 before setItems; the casts below need this field to hold an
     * ItemSourceList.
     */
    public ItemSource items = new ItemSourceList(Collections.emptyList());

    public View.OnClickListener clickListener;

    public BaseBindingAdapter(ItemTypeResolver viewTypeFactory) {
        this.viewTypeFactory = viewTypeFactory;
    }

    @Override
    public int getItemCount() {
        return ((ItemSourceList) items).size();
    }

    @Override
    public int getItemViewType(int position) {
        // The key has to be registered in itemTypes, or createViewHolder receives a null
        // LayoutType.
        return viewTypeFactory.getItemType(this, position).key;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        final VH vh = createViewHolder(parent, viewTypeFactory.itemTypes.get(viewType));
        // Holders take whatever listener is set at creation time, so assigning clickListener later
        // leaves existing holders with the old one.
        vh.itemView.setOnClickListener(clickListener);
        vh.itemView.setOnLongClickListener(null);
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindViewHolder(holder, position, viewTypeFactory.getItemType(this, position));
    }

    public abstract VH createViewHolder(ViewGroup parent, LayoutType layoutType);

    public abstract void bindViewHolder(VH vh, int position, LayoutType layoutType);

    @SuppressWarnings("unused")
    public ItemSource getItems() {
        return items;
    }

    @SuppressWarnings({"unchecked", "unused"})
    public <T> T getItem(int position) {
        return (T) ((ItemSourceList) items).getItem(position);
    }

    @SuppressWarnings({"unused", "unchecked"})
    public <T> Optional<T> getItemForView(View view, RecyclerView recycler) {
        final int position = recycler.getChildAdapterPosition(view);
        // When the view has no adapter position, the result is an empty Optional instead of an
        // index error.
        return Optional.ofNullable(position != RecyclerView.NO_POSITION ? (T) ((ItemSourceList) items).getItem(position) : null);
    }

    @SuppressWarnings("unused")
    public ItemTypeResolver getViewTypeFactory() {
        return viewTypeFactory;
    }

    /**
     * A null source becomes an empty list, and observers get a full data-set change.
     */
    public void setItems(List<?> source) {
        ((ItemSourceList) items).replaceItems(source, this);
    }
}
