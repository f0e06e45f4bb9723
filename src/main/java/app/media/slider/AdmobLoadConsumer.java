/*
 * Creates an AdMob native ad from the host's context, stores it on the SliderAd and attaches a
 * listener. The listener later hands that stored ad to the host.
 */
package app.media.slider;

import com.zaltaza.billboard.AbstractAd;
import com.zaltaza.billboard.admob.AdmobNativeAd;
import com.tools.screenshot.media.slider.SliderAd;

import e.a.a.a.lifecycle.ContextLifecycleOwner;

import java.util.function.Consumer;

public final class AdmobLoadConsumer implements Consumer {

    public final SliderAd ad;

    public AdmobLoadConsumer(SliderAd sliderAd) {
        this.ad = sliderAd;
    }

    @Override
    public final void accept(Object o) {
        SliderAd sliderAd = this.ad;
        ContextLifecycleOwner host = (SliderHost) o;
        // The host is cast to SliderHost and used as a ContextLifecycleOwner only to obtain a
        // Context.
        AbstractAd admobNativeAd = new AdmobNativeAd(host.getContext(), "YOUR_AD_UNIT_ID");
        // Stored before the listener exists, so AdDataConsumer can read it from the SliderAd once
        // a load is reported.
        sliderAd.ad = admobNativeAd;
        // Attaching the listener last leaves the ad reachable from the SliderAd before any
        // callback can use it.
        admobNativeAd.setAdListener(new SliderAdListener(sliderAd));
    }

}
