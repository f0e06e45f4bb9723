package scopedstorage.folder.picker.list;

import app.AndroidUtils;

import java.util.Optional;

import java.util.Objects;

/**
 * Passes a finished task's path on as a new-folder result; a null result is dropped, so nothing is
 * returned or navigated.
 */
public final class RemoveFolderResultCallback implements d.d_2 {
    public final FolderListPresenter presenter;

    public RemoveFolderResultCallback(FolderListPresenter folderListPresenter) {
        this.presenter = folderListPresenter;
    }

    @Override
    public final Object a(d.h_2 task) {
        FolderListPresenter folderListPresenter = this.presenter;
        Objects.requireNonNull(folderListPresenter);
        Optional ofNullable = Optional.ofNullable(AndroidUtils.getResult(task));
        NewFolderNameConsumer consumer = new NewFolderNameConsumer(folderListPresenter);
        ofNullable.ifPresent(consumer);
        return null;
    }
}
