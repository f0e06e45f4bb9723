/*
 * Builds a new AdPresenter on each get() call, wrapping a host obtained from the injected provider
 * at that moment.
 */
package app.media.slider;

import javax.inject.Provider;

public final class AdPresenterFactory implements Provider {
    public final Provider<ItemActionsHost> presenterProvider;

    public AdPresenterFactory(Provider<ItemActionsHost> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        // Each call asks presenterProvider for a host, and each new presenter registers itself
        // with that host in its constructor.
        return new AdPresenter(presenterProvider.get());
    }
}
