/*
 * Bolts continuation run after a compression task ends: it clears the presenter's started flag,
 * then posts the task's result to the presenter's state LiveData, or an EmptyAction when there is
 * no result. The cast requires that result to be a StateConsumer.
 */
package editor.video.compress;

import app.lifecycle.StateConsumer;
import app.AndroidUtils;
import bolts.Continuation;
import bolts.Task;

public final class CompressFinishedCallback implements Continuation {
    public final CompressPresenter presenter;

    public CompressFinishedCallback(CompressPresenter compressPresenter) {
        this.presenter = compressPresenter;
    }

    @Override
    public final Object then(Task task) {
        CompressPresenter compressPresenter = this.presenter;
        compressPresenter.started.set(false);
        Object emptyAction = new EmptyAction();
        Object result = AndroidUtils.resultOrNull(task);
        // Falls back to the empty action when the task gave no result
        compressPresenter.stateLiveData.postValue((StateConsumer) (result != null ? result : emptyAction));
        return null;
    }
}
