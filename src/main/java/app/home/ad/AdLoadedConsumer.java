/*
 * Forwards a successful load to an AdScreenPresenter, which posts an AdDisplayListener that
 * attaches the banner.
 */
package app.home.ad;

import java.util.function.Consumer;

public final class AdLoadedConsumer implements Consumer {
    public static final AdLoadedConsumer INSTANCE = new AdLoadedConsumer();

    @Override
    public final void accept(Object obj) {
        ((AdScreenPresenter) obj).onAdLoaded();
    }
}
