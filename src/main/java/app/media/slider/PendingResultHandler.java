package app.media.slider;

import app.AndroidUtils;
import app.lifecycle.ResultViewModel;
import app.lifecycle.StateConsumer;
import bolts.Continuation;
import bolts.Task;

public final class PendingResultHandler implements Continuation {
    public final AdPresenter presenter;

    public PendingResultHandler(AdPresenter handler) {
        presenter = handler;
    }

    @Override
    public Object then(Task task) {
        ResultViewModel viewModel = this.presenter;
        Object result = AndroidUtils.resultOf(task);
        // A null result is replaced by a new ShowLoadFailedAction each time; a non-null result must be
        // a StateConsumer.
        StateConsumer s = (StateConsumer) (result == null ? new ShowLoadFailedAction() : result);
        viewModel.stateLiveData.postValue(s);
        return null;
    }
}
