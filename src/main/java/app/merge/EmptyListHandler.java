/*
 * Bolts continuation that publishes a loaded list of adapter items to the presenter's state as a
 * ShowImagesAction, which the view then receives through updateImages.
 */
package app.merge;

import app.AndroidUtils;
import app.lifecycle.ResultViewModel;
import app.lifecycle.StateConsumer;
import app.list.AdapterItem;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import bolts.Continuation;
import bolts.Task;

public final class EmptyListHandler implements Continuation<List<AdapterItem>, Object> {
    public final MergeImagesPresenterImpl presenter;

    public EmptyListHandler(MergeImagesPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object then(Task<List<AdapterItem>> task) {
        ResultViewModel presenter = this.presenter;
        Objects.requireNonNull(presenter);
        Object taskResult = AndroidUtils.getResult(task);
        // A null task result becomes an empty list, so the view is still told to update, just with
        // no images. The unchecked cast assumes the task produced a list of AdapterItem.
        List<AdapterItem> result = taskResult != null
                ? (List<AdapterItem>) taskResult
                : Collections.emptyList();
        StateConsumer state = new ShowImagesAction(result);
        presenter.stateLiveData.setValue(state);
        // The continuation yields no value of its own.
        return null;
    }
}
