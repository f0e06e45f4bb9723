package app.share.media;

import com.kit.android.support.common.AndroidUtils;

public final class ArgsResultHandler implements d.d_2 {

    public final ShareMediaPresenter presenter;

    public ArgsResultHandler(ShareMediaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object a(d.h_2 task) {
        ShareMediaFragmentArgs args = (ShareMediaFragmentArgs) AndroidUtils.getTaskResult(task);
        // A null result is reported as a failure state; otherwise the args go out as an event.
        if (args != null) {
            presenter.eventDispatcher.dispatch(new MediaArgsDispatcher(args));
        } else {
            presenter.stateDispatcher.dispatch(new FailureDispatcher());
        }
        return null;
    }
}
