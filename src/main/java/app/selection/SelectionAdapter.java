/*
 * Decorates another BaseBindingAdapter with selection state. Item count, view types, holder
 * creation and item access all delegate to the wrapped adapter. bindViewHolder first sets the
 * item's Selectable flag from the SelectionTracker, then lets the wrapped adapter bind it. The
 * tracker field is left null by the constructor and must be assigned before any bind or
 * clearSelections call. clearSelections maps each selected key back to a position through the
 * SelectionItemSource to reset and redraw that item.
 */
package app.selection;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;

import e.a.e.a.b.recycler.BaseBindingAdapter;
import e.a.e.a.b.recycler.ItemSource;
import e.a.e.a.b.recycler.ItemSourceList;
import e.a.e.a.b.recycler.ItemTypeResolver;
import e.a.e.a.b.recycler.LayoutType;

import java.util.Optional;

import java.util.List;

public class SelectionAdapter<K, VH extends RecyclerView.ViewHolder> extends BaseBindingAdapter<VH> {

    public SelectionTracker<K> tracker;
    public final BaseBindingAdapter<VH> wrapped;
    public final SelectionItemSource<K> keyProvider;

    public SelectionAdapter(BaseBindingAdapter<VH> wrapped, SelectionItemSource<K> keyProvider) {
        super(wrapped.getViewTypeFactory());
        this.wrapped = wrapped;
        this.keyProvider = keyProvider;
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public VH createViewHolder(ViewGroup parent, LayoutType layoutType) {
        return wrapped.createViewHolder(parent, layoutType);
    }

    @Override
    public ItemSource getItems() {
        return wrapped.getItems();
    }

    @Override
    public <T> T getItem(int position) {
        return wrapped.getItem(position);
    }

    @Override
    public <T> Optional<T> getItemForView(View view, RecyclerView recyclerView) {
        return wrapped.getItemForView(view, recyclerView);
    }

    @Override
    public ItemTypeResolver getViewTypeFactory() {
        return wrapped.getViewTypeFactory();
    }

    @Override
    public void bindViewHolder(VH holder, int position, LayoutType layoutType) {
        ((Selectable) ((ItemSourceList) getItems()).items.get(position)).setSelected(tracker.isSelected((K) keyProvider.getKey(position)));
        // Runs after the flag update so the wrapped adapter binds the item's current selected
        // state; each item must implement Selectable or the cast above throws ClassCastException.
        wrapped.bindViewHolder(holder, position, layoutType);
    }

    @Override
    public void setItems(List<?> items) {
        ((ItemSourceList) wrapped.getItems()).replaceItems(items, this);
    }

    /**
     * For each selected key, resets the item's flag and calls notifyItemChanged so its row is
     * rebound without the selected look.
     */
    public void clearSelections() {
        for (Object uri : tracker.getSelection()) {
            // positionOf scans the items linearly, so clearing k keys over n items takes up to k
            // times n comparisons.
            Integer position = keyProvider.positionOf(uri);
            ((Selectable) ((ItemSourceList) getItems()).getItem(position)).setSelected(false);
            notifyItemChanged(position);
        }
        // This runs after the loop so the loop still sees every key in the selection.
        tracker.clearSelection();
    }
}
