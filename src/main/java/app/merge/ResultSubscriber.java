package app.merge;

import common.CommonUtils;
import app.lifecycle.StateConsumer;

import java.util.Optional;

public final class ResultSubscriber implements d.d_2 {
    public final MergeImagesPresenterImpl presenter;

    public ResultSubscriber(MergeImagesPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object a(d.h_2 backgroundTask) {
        // An error from the task maps to an error action; only without one is the success action
        // built.
        StateConsumer action = (StateConsumer) Optional.ofNullable(CommonUtils.getError(backgroundTask)).map(ErrorActionMapper.INSTANCE).orElseGet(new SuccessActionSupplier(presenter));
        // postValue can be called from any thread, unlike setValue.
        presenter.stateLiveData.postValue(action);
        return null;
    }
}
