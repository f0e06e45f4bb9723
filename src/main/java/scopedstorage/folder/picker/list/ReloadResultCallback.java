/*
 * Continuation for tasks that return the folder list. A non-null result goes to
 * FolderListConsumer, which posts it for the adapter, and a null result posts nothing; the
 * continuation's own result is null.
 */
package scopedstorage.folder.picker.list;

import app.AndroidUtils;
import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

import java.util.Objects;

public final class ReloadResultCallback implements Continuation {
    public final FolderListPresenter presenter;

    public ReloadResultCallback(FolderListPresenter folderListPresenter) {
        this.presenter = folderListPresenter;
    }

    @Override
    public final Object then(Task task) {
        FolderListPresenter folderListPresenter = this.presenter;
        Objects.requireNonNull(folderListPresenter);
        Optional.ofNullable(AndroidUtils.getResult(task)).ifPresent(new FolderListConsumer(folderListPresenter));
        return null;
    }
}
