/*
 * Share callback that, once sharing completes, posts a SuccessDispatcher state on the presenter so
 * observers receive onComplete.
 */
package app.share.media;

import sharing.ShareCallback;

public final class LoadSuccessCallback implements ShareCallback {

    public final ShareMediaPresenter presenter;

    public LoadSuccessCallback(ShareMediaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete() {
        presenter.stateLiveData.postValue(new SuccessDispatcher());
    }
}
