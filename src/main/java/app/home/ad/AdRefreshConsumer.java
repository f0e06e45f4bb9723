package app.home.ad;

import java.util.function.Consumer;

/**
 * Forwards a successful load to the presenter, which then publishes a state that attaches the
 * banner.
 */
public final class AdRefreshConsumer implements Consumer {
    public static final AdRefreshConsumer INSTANCE = new AdRefreshConsumer();

    @Override
    public final void accept(Object obj) {
        ((AdScreenPresenter) obj).onAdLoaded();
    }
}
