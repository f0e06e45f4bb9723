package e.a.e.a.b.recycler;

import android.view.View;

import java.util.function.Consumer;

/**
 * Shows the given view only while the list holds no items.
 */
public final class EmptyStateVisibilityConsumer implements Consumer {
    public final ItemSourceList holder;

    public EmptyStateVisibilityConsumer(ItemSourceList holder) {
        this.holder = holder;
    }

    /**
     * Expects a View. It reads holder.items at call time, so it must run after the list is
     * replaced.
     */
    @Override
    public final void accept(Object obj) {
        ((View) obj).setVisibility(holder.items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
