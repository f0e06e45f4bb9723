package app.merge;

import app.AndroidUtils;
import app.lifecycle.StateConsumer;

import java.util.Optional;
import bolts.Continuation;
import bolts.Task;

public final class ResultSubscriber implements Continuation {
    public final MergeImagesPresenterImpl presenter;

    public ResultSubscriber(MergeImagesPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object then(Task backgroundTask) {
        // An error from the task maps to an error action; only without one is the success action
        // built.
        StateConsumer action = (StateConsumer) Optional.ofNullable(AndroidUtils.getError(backgroundTask)).map(ErrorActionMapper.INSTANCE).orElseGet(new SuccessActionSupplier(presenter));
        // postValue can be called from any thread, unlike setValue.
        presenter.stateLiveData.postValue(action);
        return null;
    }
}
