/*
 * Reacts to AdMob ad events for a SliderAd. On a load it passes the stored ad to the SliderAd's
 * adLoader, cast to a host; open, close and failure events go to AdEventHandlers.
 */
package app.media.slider;

import com.tools.screenshot.media.slider.SliderAd;

import app.ad.AdEventHandlers;
import app.ad.AdEventListener;

import java.util.Optional;

public class SliderAdListener implements AdEventListener {

    /**
     * The SliderAd that both this listener and AdDataConsumer read the loaded ad from.
     */
    public final SliderAd ad;

    public SliderAdListener(SliderAd sliderAd) {
        this.ad = sliderAd;
    }

    @Override
    public void onAdLoaded() {
        // With a null adLoader the Optional is empty and the load is ignored; otherwise
        // AdDataConsumer casts the value to SliderHost.
        Optional.ofNullable(ad.adLoader).ifPresent(new AdDataConsumer(this));
    }

    @Override
    public void onAdOpened() {
        AdEventHandlers.handleAdOpened(this);
    }

    @Override
    public void onAdClosed() {
        AdEventHandlers.handleAdClosed(this);
    }

    @Override
    public void onAdFailedToLoad() {
        AdEventHandlers.handleAdFailedToLoad(this);
    }

}
