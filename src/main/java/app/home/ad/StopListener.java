/*
 * State object that hides the ad by calling hideAd on the AdScreenView it is applied to.
 */
package app.home.ad;

import app.lifecycle.StateConsumer;

public class StopListener implements StateConsumer {
    @Override
    public void accept(Object obj) {
        ((AdScreenView) obj).hideAd();
    }
}
