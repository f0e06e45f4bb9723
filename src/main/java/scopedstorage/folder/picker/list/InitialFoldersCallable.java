/*
 * Background step that fills the model from rootPath on first use, selects the deepest folder, and
 * returns the rows with the remove handler attached.
 */
package scopedstorage.folder.picker.list;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public final class InitialFoldersCallable implements Callable {
    public final FolderListPresenter presenter;

    public InitialFoldersCallable(FolderListPresenter folderListPresenter) {
        this.presenter = folderListPresenter;
    }

    @Override
    public final Object call() {
        FolderListPresenter presenter = this.presenter;
        FolderModel model = presenter.model;
        // Existing rows are reused, so earlier edits are kept. "Pictures/Shots" becomes two rows
        // with Shots selected; a rootPath with no non-empty segments leaves no rows, and
        // selectFolder(-1) then throws.
        if (model.items.isEmpty()) {
            model.rebuildFolders(new ArrayList<>(Arrays.asList(model.rootPath.split(File.separator))));
            model.selectFolder(model.items.size() - 1);
        }
        List<FolderItem> list = model.items;
        presenter.bindItemListeners(list);
        return list;
    }
}
