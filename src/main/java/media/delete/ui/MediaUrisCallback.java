/*
 * Task continuation that turns a batch-delete result into view state. A collection becomes a
 * UriCollectionCallback for onUrisDeleted; a missing result becomes a MediaViewCallback that
 * dismisses the dialog.
 */
package media.delete.ui;

import tasks.Continuation;
import tasks.Task;

import app.AndroidUtils;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import java.util.Collection;

public final class MediaUrisCallback implements Continuation {
    public final DeleteMediaViewModel viewModel;

    public MediaUrisCallback(DeleteMediaViewModel deleteMediaViewModel) {
        this.viewModel = deleteMediaViewModel;
    }

    @Override
    public final Object then(Task task) {
        DeleteMediaViewModel deleteMediaViewModel = this.viewModel;
        Collection collection = (Collection) AndroidUtils.getResultOrNull(task);
        // Only null takes the dismissal branch; an empty collection still goes to onUrisDeleted.
        if (collection == null) {
            deleteMediaViewModel.stateLiveData.postValue(new MediaViewCallback());
            return null;
        }
        deleteMediaViewModel.stateLiveData.postValue(new UriCollectionCallback(collection));
        return null;
    }
}
