/*
 * When applied to an AdScreenView, sets the view's displayer as the callback of the banner ad held
 * by the view's lifecycle observer.
 */
package app.home.ad;

import app.ad.AdStateListener;
import app.lifecycle.StateConsumer;
import com.tools.screenshot.home.AbstractHomeScreenAd;

import java.util.Optional;

public class AdDisplayListener implements StateConsumer {
    @Override
    public void accept(Object obj) {
        AdScreenView adScreenView = (AdScreenView) obj;
        AdScreenObserver lifecycleObserver = adScreenView.getLifecycleObserver();
        AdStateListener displayer = adScreenView.getDisplayer();
        // The observer must be an AbstractHomeScreenAd or the cast throws ClassCastException; if
        // bannerAd is null, the displayer is not attached.
        Optional.ofNullable(((AbstractHomeScreenAd) lifecycleObserver).bannerAd).ifPresent(new AttachAdConsumer(displayer));
    }
}
