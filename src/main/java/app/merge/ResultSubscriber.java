package app.merge;

import android.net.Uri;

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
        // The saved image's uri maps to the action that shows it; without one (the task failed)
        // the saving-failed message is built.
        StateConsumer action = (StateConsumer) Optional.ofNullable((Uri) AndroidUtils.getResult(backgroundTask)).map(UriToActionMapper.INSTANCE).orElseGet(new SaveFailureSupplier(presenter));
        // postValue can be called from any thread, unlike setValue.
        presenter.stateLiveData.postValue(action);
        return null;
    }
}
