/*
 * Screen contract the state objects act on: RenderListener calls renderAd and StopListener calls
 * hideAd.
 */
package app.home.ad;

import app.ad.AdStateListener;

public interface AdScreenView {
    AdStateListener getDisplayer();

    AdScreenObserver getLifecycleObserver();

    void hideAd();

    void renderAd();
}
