/*
 * State action that marks only the row at position as selected among the fragment adapter's items,
 * then notifies the adapter that every row has changed.
 */
package scopedstorage.folder.picker.list;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

import app.lifecycle.StateConsumer;
import app.list.ItemAdapter;

public class SelectFolderAction implements StateConsumer {
    public final int position;

    public SelectFolderAction(int position) {
        this.position = position;
    }

    @Override
    public void accept(Object value) {
        SelectRelativeFolderPathFragment fragment = (SelectRelativeFolderPathFragment) value;
        int index = 0;
        while (index < fragment.adapter.getItemCount()) {
            FolderItem folderItem = (FolderItem) fragment.adapter.getItem(index);
            int selectedPosition = this.position;
            boolean selected = true;
            // A position outside the adapter's range leaves every row unselected.
            if (selectedPosition != index) {
                selected = false;
            }
            folderItem.selected = selected;
            index++;
        }
        ItemAdapter adapter = fragment.adapter;
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }
}
