/*
 * Continuation for SelectFolderCallable. A non-null index goes to SelectedIndexConsumer, which
 * posts a SelectFolderAction, and otherwise nothing is posted; the continuation's own result is
 * null.
 */
package scopedstorage.folder.picker.list;

import app.AndroidUtils;
import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

import java.util.Objects;

public final class SelectFolderResultCallback implements Continuation {
    public final FolderListPresenter presenter;

    public SelectFolderResultCallback(FolderListPresenter folderListPresenter) {
        this.presenter = folderListPresenter;
    }

    @Override
    public final Object then(Task task) {
        FolderListPresenter folderListPresenter = this.presenter;
        Objects.requireNonNull(folderListPresenter);
        Optional.ofNullable(AndroidUtils.getResult(task)).ifPresent(new SelectedIndexConsumer(folderListPresenter));
        return null;
    }
}
