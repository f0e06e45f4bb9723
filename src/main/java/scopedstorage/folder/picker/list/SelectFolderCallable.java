/*
 * Background step that selects one row in the model and returns its index, which
 * SelectFolderResultCallback passes on.
 */
package scopedstorage.folder.picker.list;

import java.util.concurrent.Callable;

public final class SelectFolderCallable implements Callable {
    public final FolderListPresenter presenter;
    public final int position;

    public SelectFolderCallable(FolderListPresenter folderListPresenter, int i) {
        this.presenter = folderListPresenter;
        this.position = i;
    }

    @Override
    public final Object call() {
        FolderListPresenter presenter = this.presenter;
        int position = this.position;
        FolderModel model = presenter.model;
        // An out-of-range position falls back to the last row: with three rows, 5 or -1 becomes 2.
        // With no rows this gives -1, and get throws.
        if (position < 0 || position >= model.items.size()) {
            position = model.items.size() - 1;
        }
        model.clearSelection();
        model.items.get(position).selected = true;
        return Integer.valueOf(position);
    }
}
