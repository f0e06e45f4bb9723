/*
 * View model that holds the FolderModel and one shared FolderRemoveListener, which every list row
 * gets as its click handler.
 */
package scopedstorage.folder.picker.list;

import app.lifecycle.ResultViewModel;
import app.list.ItemClickHandler;

import java.util.List;

public class FolderListPresenter extends ResultViewModel {
    public final FolderModel model;
    public final ItemClickHandler itemListener = new FolderRemoveListener(this);

    public FolderListPresenter(FolderModel model) {
        this.model = model;
    }

    /**
     * Changes the rows in place and returns the same list, so callers can attach handlers and pass
     * the list on in one step.
     */
    public final List<FolderItem> bindItemListeners(List<FolderItem> items) {
        for (FolderItem item : items) {
            item.clickListener = this.itemListener;
        }
        return items;
    }
}
