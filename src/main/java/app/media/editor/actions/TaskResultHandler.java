/*
 * Continuation run after an export task. It turns the outcome into a state on the target manager's
 * stateLiveData: ImageUriAction when there is a result, SaveFailedAction when there is none.
 */
package app.media.editor.actions;

import android.net.Uri;

import app.lifecycle.ResultViewModel;
import bolts.Continuation;
import bolts.Task;

public final class TaskResultHandler implements Continuation {
    public final EditResultTarget callback;

    public TaskResultHandler(EditResultTarget callback) {
        this.callback = callback;
    }

    @Override
    public final Object then(Task exportTask) {
        EditResultTarget target = callback;
        // getResult is null both when the task faulted and when the exporter returned null. Both
        // cases are posted as a save failure.
        if (exportTask.getResult() != null) {
            Uri uri = (Uri) exportTask.getResult();
            ResultViewModel viewModel = ((ManagerCallback) target).manager;
            viewModel.stateLiveData.postValue(new ImageUriAction(uri));
        } else {
            exportTask.getError();
            ResultViewModel viewModel = ((ManagerCallback) target).manager;
            viewModel.stateLiveData.postValue(new SaveFailedAction());
        }
        return null;
    }
}
