package app.home.ad;

import java.util.function.Consumer;

/**
 * Forwards a failed load to the presenter, which then publishes a state that hides the ad.
 */
public final class AdShowConsumer implements Consumer {
    public static final AdShowConsumer INSTANCE = new AdShowConsumer();

    @Override
    public final void accept(Object obj) {
        ((AdScreenPresenter) obj).onAdFailedToLoad();
    }
}
