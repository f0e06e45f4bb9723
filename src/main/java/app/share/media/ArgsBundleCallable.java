/*
 * Wraps the presenter's delegate parse of an arguments Bundle as a Callable, so
 * ShareMediaPresenter can run that parse as a background task.
 */
package app.share.media;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class ArgsBundleCallable implements Callable {

    public final ShareMediaPresenter presenter;
    public final Bundle args;

    public ArgsBundleCallable(ShareMediaPresenter presenter, Bundle args) {
        this.presenter = presenter;
        this.args = args;
    }

    @Override
    public final Object call() {
        return presenter.delegate.parseArgs(args);
    }
}
