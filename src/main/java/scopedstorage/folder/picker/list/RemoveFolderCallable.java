/*
 * Background step that removes one row. It rebuilds the model from the names of the other rows,
 * moves the selection so it stays on the same folder where possible, and returns the rows with the
 * remove handler attached.
 */
package scopedstorage.folder.picker.list;

import app.internal.text.util.StringBuilders;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class RemoveFolderCallable implements Callable {
    public final FolderListPresenter presenter;
    public final int position;

    public RemoveFolderCallable(FolderListPresenter folderListPresenter, int i) {
        this.presenter = folderListPresenter;
        this.position = i;
    }

    @Override
    public final Object call() {
        FolderListPresenter presenter = this.presenter;
        int position = this.position;
        FolderModel model = presenter.model;
        Objects.requireNonNull(model);
        int newSelection = 0;
        // The first row is the root and cannot be removed; the exception message names it.
        if (position == 0) {
            throw new RuntimeException(StringBuilders.concat(new StringBuilder(), model.items.get(0).name, " is root folder. Root folder cannot be removed."));
        }
        ArrayList<String> arrayList = new ArrayList<>();
        int size = model.items.size();
        int selectedIndex = -1;
        for (int index = 0; index < size; index++) {
            FolderItem folderItem = model.items.get(index);
            if (index != position) {
                arrayList.add(folderItem.name);
            }
            if (folderItem.selected) {
                selectedIndex = index;
            }
        }
        // The rebuild recomputes indents from the new indices, so each row after the removed one
        // moves left by PADDING.
        model.rebuildFolders(arrayList);
        if (selectedIndex >= 0) {
            // With rows A, B, C, D: removing B (1) while D (3) is selected gives 2, still D;
            // removing the selected C (2) gives 1, which is B; removing D while B is selected
            // keeps 1. If no row was selected, row 0 is selected.
            newSelection = selectedIndex == position ? position - 1 : position > selectedIndex ? selectedIndex : selectedIndex - 1;
        }
        model.selectFolder(newSelection);
        List<FolderItem> list = model.items;
        presenter.bindItemListeners(list);
        return list;
    }
}
