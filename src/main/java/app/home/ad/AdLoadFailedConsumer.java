/*
 * Forwards a load failure to an AdScreenPresenter, which posts a StopListener that hides the ad.
 */
package app.home.ad;

import java.util.function.Consumer;

public final class AdLoadFailedConsumer implements Consumer {
    public static final AdLoadFailedConsumer INSTANCE = new AdLoadFailedConsumer();

    @Override
    public final void accept(Object obj) {
        ((AdScreenPresenter) obj).onAdFailedToLoad();
    }
}
