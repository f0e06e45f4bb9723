/*
 * Continuation that PathConfirmListener chains after FolderPathCallable. A non-null path goes to
 * NewFolderNameConsumer, which posts a CreateFolderAction, and a null result posts nothing; the
 * continuation's own result is null.
 */
package scopedstorage.folder.picker.list;

import app.AndroidUtils;
import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

import java.util.Objects;

public final class RemoveFolderResultCallback implements Continuation {
    public final FolderListPresenter presenter;

    public RemoveFolderResultCallback(FolderListPresenter folderListPresenter) {
        this.presenter = folderListPresenter;
    }

    @Override
    public final Object then(Task task) {
        FolderListPresenter folderListPresenter = this.presenter;
        Objects.requireNonNull(folderListPresenter);
        Optional ofNullable = Optional.ofNullable(AndroidUtils.getResult(task));
        NewFolderNameConsumer consumer = new NewFolderNameConsumer(folderListPresenter);
        ofNullable.ifPresent(consumer);
        return null;
    }
}
