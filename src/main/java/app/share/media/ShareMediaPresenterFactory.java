/*
 * Provider that creates a new ShareMediaPresenter on each get call, built around a delegate taken
 * from the injected provider.
 */
package app.share.media;

import javax.inject.Provider;

public final class ShareMediaPresenterFactory implements Provider {

    public final Provider<ShareMediaFragmentDelegate> delegateProvider;

    public ShareMediaPresenterFactory(Provider<ShareMediaFragmentDelegate> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Object get() {
        return new ShareMediaPresenter(delegateProvider.get());
    }
}
