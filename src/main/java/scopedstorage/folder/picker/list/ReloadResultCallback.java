package scopedstorage.folder.picker.list;

import app.AndroidUtils;

import java.util.Optional;

import java.util.Objects;

/**
 * Sends a finished task's folder list to the view as an event; a null result leaves the list
 * unchanged.
 */
public final class ReloadResultCallback implements d.d_2 {
    public final FolderListPresenter presenter;

    public ReloadResultCallback(FolderListPresenter folderListPresenter) {
        this.presenter = folderListPresenter;
    }

    @Override
    public final Object a(d.h_2 task) {
        FolderListPresenter folderListPresenter = this.presenter;
        Objects.requireNonNull(folderListPresenter);
        Optional.ofNullable(AndroidUtils.getResult(task)).ifPresent(new FolderListConsumer(folderListPresenter));
        return null;
    }
}
