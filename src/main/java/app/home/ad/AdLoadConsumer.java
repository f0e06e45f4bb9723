/*
 * Given an ActivityHost, builds the banner for the host's Context and stores it in bannerAd. It
 * then registers the banner on the host lifecycle and attaches an AdLifecycleObserver so load and
 * open events reach the ad.
 */
package app.home.ad;

import app.lifecycle.ActivityHost;
import com.tools.screenshot.home.AbstractHomeScreenAd;

import java.util.function.Consumer;

import java.util.Objects;
import timber.log.Timber;

public final class AdLoadConsumer implements Consumer {
    public final AbstractHomeScreenAd homeScreenAd;

    public AdLoadConsumer(AbstractHomeScreenAd abstractHomeScreenAd) {
        this.homeScreenAd = abstractHomeScreenAd;
    }

    @Override
    public final void accept(Object obj) {
        AbstractHomeScreenAd abstractHomeScreenAd = this.homeScreenAd;
        ActivityHost activityHost = (ActivityHost) obj;
        // A null ad throws NullPointerException here, before any banner is built or registered.
        Objects.requireNonNull(abstractHomeScreenAd);
        // This must run first, because both the lifecycle registration and the listener below read
        // the bannerAd it sets.
        abstractHomeScreenAd.bannerAd = abstractHomeScreenAd.createAd(activityHost.getContext());
        // The banner observes the lifecycle before setAdListener runs, so a listener failure does
        // not undo the registration.
        activityHost.getLifecycle().addObserver(abstractHomeScreenAd.bannerAd);
        // A failure while setting the listener goes to Timber.e and is not rethrown, so the
        // banner stays created and registered.
        try {
            abstractHomeScreenAd.bannerAd.setAdListener(new AdLifecycleObserver(abstractHomeScreenAd));
        } catch (Throwable th) {
            Timber.e(th);
        }
    }
}
