/*
 * Passes the ad stored on a SliderAd to the host that its listener received.
 */
package app.media.slider;

import java.util.function.Consumer;

public final class AdDataConsumer implements Consumer {

    public final SliderAdListener adListener;

    public AdDataConsumer(SliderAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public final void accept(Object host) {
        // The value read is the AbstractAd that AdmobLoadConsumer stored on the SliderAd before
        // attaching the listener.
        SliderAdListener adListener = this.adListener;
        ((SliderHost) host).setAd(adListener.ad.ad);
    }

}
