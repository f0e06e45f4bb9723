/*
 * Click listener for a row's image view that passes the view and bound position to the item's
 * clickListener, or ignores the click if none is set.
 */
package scopedstorage.folder.picker.list;

import android.view.View;

import java.util.Optional;

public final class FolderItemClickListener implements View.OnClickListener {
    public final FolderItem item;
    public final int position;

    public FolderItemClickListener(FolderItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FolderItem item = this.item;
        int position = this.position;
        Optional.ofNullable(item.clickListener).ifPresent(new FolderItemCallback(item, view, position));
    }
}
