/*
 * Consumer applied to an item's click handler. It calls the handler with the clicked view, the
 * bound position and the item, and requires the item to be non-null.
 */
package scopedstorage.folder.picker.list;

import android.view.View;

import app.list.ItemClickHandler;

import java.util.function.Consumer;

import java.util.Objects;

public final class FolderItemCallback implements Consumer {
    public final FolderItem item;
    public final View view;
    public final int position;

    public FolderItemCallback(FolderItem item, View view, int position) {
        this.item = item;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void accept(Object obj) {
        FolderItem item = this.item;
        View view = this.view;
        int position = this.position;
        // The argument comes from FolderItemClickListener's Optional.ifPresent, so it is non-null;
        // for FolderRemoveListener, the position chooses the row to remove.
        ItemClickHandler clickListener = (ItemClickHandler) obj;
        Objects.requireNonNull(item);
        clickListener.onClick(view, position, item);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
