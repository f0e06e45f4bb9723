/*
 * State object that shows the ad by calling renderAd on the AdScreenView it is applied to.
 */
package app.home.ad;

import app.lifecycle.StateConsumer;

public class RenderListener implements StateConsumer {
    @Override
    public void accept(Object obj) {
        ((AdScreenView) obj).renderAd();
    }
}
