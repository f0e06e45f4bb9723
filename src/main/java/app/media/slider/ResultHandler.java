/*
 * Bolts continuation that posts a task's result to the presenter's event LiveData, using the
 * shared StopCallback when the result is null, and returns what it posted.
 */
package app.media.slider;

import app.AndroidUtils;
import app.lifecycle.EventConsumer;
import app.lifecycle.ResultViewModel;
import bolts.Continuation;
import bolts.Task;

public final class ResultHandler implements Continuation {
    public final AdPresenter repository;

    public ResultHandler(AdPresenter repository) {
        this.repository = repository;
    }

    @Override
    public Object then(Task task) {
        ResultViewModel viewModel = repository;
        Object newStopCallback = StopCallback.INSTANCE;
        Object result = AndroidUtils.resultOf(task);
        if (result != null) {
            newStopCallback = result;
        }
        // A non-null result that is not an EventConsumer throws ClassCastException here, before
        // anything is posted.
        EventConsumer callback = (EventConsumer) newStopCallback;
        viewModel.eventLiveData.postValue(callback);
        return callback;
    }
}
