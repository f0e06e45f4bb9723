/*
 * Holds the list shown by a BaseBindingAdapter and treats null as an empty list. replaceItems
 * swaps the list, tells the adapter that all data changed, and then shows an optional empty-state
 * view only while the new list is empty.
 */
package e.a.e.a.b.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class ItemSourceList implements ItemSource {
    public List<?> items;
    /**
     * Weak so this holder does not keep the empty-state view alive; if it is unset or collected,
     * the visibility update is skipped.
     */
    public WeakReference<View> view;

    public ItemSourceList(List<?> items) {
        this.items = com.google.common.base.Optional.fromNullable(items).or(Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    public <T> T getItem(int position) {
        return (T) items.get(position);
    }

    public int size() {
        return items.size();
    }

    public void replaceItems(List<?> source, RecyclerView.Adapter<?> adapter) {
        // We replace the data object.
        items = com.google.common.base.Optional.fromNullable(source).or(Collections.emptyList());
        // Tell the adapter's observers that the data changed.
        adapter.notifyDataSetChanged();
        final WeakReference<View> viewWeakReference = view;
        final View currentView = viewWeakReference != null
                ? viewWeakReference.get()
                : null;
        Optional.ofNullable(currentView).ifPresent(new EmptyStateVisibilityConsumer(this));
    }
}
