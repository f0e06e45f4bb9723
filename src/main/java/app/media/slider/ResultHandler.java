package app.media.slider;

import app.AndroidUtils;
import app.lifecycle.EventConsumer;
import app.lifecycle.ResultViewModel;

public final class ResultHandler implements d.d_2 {
    public final AdPresenter repository;

    public ResultHandler(AdPresenter repository) {
        this.repository = repository;
    }

    /**
     * A null task result falls back to StopCallback.INSTANCE; a non-null result must be an
     * EventConsumer or the cast throws.
     */
    @Override
    public Object a(d.h_2 task) {
        ResultViewModel viewModel = repository;
        Object newStopCallback = StopCallback.INSTANCE;
        Object result = AndroidUtils.resultOf(task);
        if (result != null) {
            newStopCallback = result;
        }
        EventConsumer callback = (EventConsumer) newStopCallback;
        viewModel.eventLiveData.i(callback);
        return callback;
    }
}
