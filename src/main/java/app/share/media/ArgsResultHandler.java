/*
 * Continuation that turns the background parse result into a UI signal: parsed args go out as an
 * event, and a null result posts a failure state.
 */
package app.share.media;

import app.AndroidUtils;
import bolts.Continuation;
import bolts.Task;

public final class ArgsResultHandler implements Continuation {

    public final ShareMediaPresenter presenter;

    public ArgsResultHandler(ShareMediaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object then(Task task) {
        ShareMediaFragmentArgs args = (ShareMediaFragmentArgs) AndroidUtils.getTaskResult(task);
        // continueWith is given no executor, so this can run on the background parse thread, which
        // is why the values are posted rather than set.
        if (args != null) {
            presenter.eventLiveData.postValue(new MediaArgsDispatcher(args));
        } else {
            presenter.stateLiveData.postValue(new FailureDispatcher());
        }
        return null;
    }
}
