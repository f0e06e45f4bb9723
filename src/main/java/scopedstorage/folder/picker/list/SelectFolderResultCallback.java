package scopedstorage.folder.picker.list;

import app.AndroidUtils;

import java.util.Optional;

import java.util.Objects;

/**
 * Publishes the selected index from a finished task as state; a null result is dropped.
 */
public final class SelectFolderResultCallback implements d.d_2 {
    public final FolderListPresenter presenter;

    public SelectFolderResultCallback(FolderListPresenter folderListPresenter) {
        this.presenter = folderListPresenter;
    }

    @Override
    public final Object a(d.h_2 task) {
        FolderListPresenter folderListPresenter = this.presenter;
        Objects.requireNonNull(folderListPresenter);
        Optional.ofNullable(AndroidUtils.getResult(task)).ifPresent(new SelectedIndexConsumer(folderListPresenter));
        return null;
    }
}
