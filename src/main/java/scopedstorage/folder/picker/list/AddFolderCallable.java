/*
 * Background step that appends a new folder after the current rows, selects it, and returns the
 * list with the remove handler attached to every row.
 */
package scopedstorage.folder.picker.list;

import java.util.List;
import java.util.concurrent.Callable;

public final class AddFolderCallable implements Callable {
    public final FolderListPresenter presenter;
    public final String name;

    public AddFolderCallable(FolderListPresenter folderListPresenter, String string) {
        this.presenter = folderListPresenter;
        this.name = string;
    }

    @Override
    public final Object call() {
        FolderListPresenter presenter = this.presenter;
        String name = this.name;
        FolderModel model = presenter.model;
        // The indent is computed before the add, so with two rows it is 3 * PADDING, the same
        // value rebuildFolders gives a third row; a new folder always shows the remove icon.
        model.items.add(new FolderItem(name, (model.items.size() + 1) * FolderModel.PADDING, true));
        model.selectFolder(model.items.size() - 1);
        List<FolderItem> list = model.items;
        presenter.bindItemListeners(list);
        return list;
    }
}
