/*
 * Bolts continuation that takes the view state produced by a merge job and publishes it to the
 * presenter's state. When getResult yields null, a ShowMessageAction with the merge-failed string
 * is published instead, so the view gets some state after every merge.
 */
package app.merge;

import com.tools.screenshot.R;

import app.AndroidUtils;
import app.lifecycle.StateConsumer;
import java.util.Objects;
import bolts.Continuation;
import bolts.Task;

public final class MergeErrorHandler implements Continuation<StateConsumer<MergeImagesView>, Object> {
    public final MergeImagesPresenterImpl presenter;

    public MergeErrorHandler(MergeImagesPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object then(Task<StateConsumer<MergeImagesView>> task) {
        MergeImagesPresenterImpl presenter = this.presenter;
        Objects.requireNonNull(presenter);
        Object state = AndroidUtils.getResult(task);
        if (state == null) {
            String message = presenter.context.getString(R.string.merge_failed_message);
            state = new ShowMessageAction(message);
        }
        presenter.stateLiveData.setValue((StateConsumer) state);
        return null;
    }
}
