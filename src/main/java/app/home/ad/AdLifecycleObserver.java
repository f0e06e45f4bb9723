/*
 * Relays ad events for a home-screen ad. Load results go to the ad's fullScreenAd, which the
 * consumers cast to AdScreenPresenter. Open and close events go to the shared AdEventHandlers.
 */
package app.home.ad;

import app.ad.AdEventHandlers;
import app.ad.AdEventListener;
import com.tools.screenshot.home.AbstractHomeScreenAd;

import java.util.Optional;

public class AdLifecycleObserver implements AdEventListener {
    public final AbstractHomeScreenAd ad;

    public AdLifecycleObserver(AbstractHomeScreenAd abstractHomeScreenAd) {
        this.ad = abstractHomeScreenAd;
    }

    @Override
    public void onAdClosed() {
        AdEventHandlers.handleAdClosed(this);
    }

    @Override
    public void onAdFailedToLoad() {
        // When fullScreenAd is null, the failure is dropped with no side effect.
        Optional.ofNullable(this.ad.fullScreenAd).ifPresent(AdLoadFailedConsumer.INSTANCE);
    }

    @Override
    public void onAdLoaded() {
        Optional.ofNullable(this.ad.fullScreenAd).ifPresent(AdLoadedConsumer.INSTANCE);
    }

    @Override
    public void onAdOpened() {
        AdEventHandlers.handleAdOpened(this);
    }
}
