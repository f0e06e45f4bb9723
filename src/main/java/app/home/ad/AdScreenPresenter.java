/*
 * View model that turns ad load results into state objects for an AdScreenView. It posts
 * StopListener on failure and AdDisplayListener on success, and hands open and close events to
 * AdEventHandlers.
 */
package app.home.ad;

import app.ad.AdEventHandlers;
import app.ad.AdEventListener;
import app.lifecycle.ResultViewModel;

public class AdScreenPresenter extends ResultViewModel implements AdEventListener {
    @Override
    public void onAdClosed() {
        AdEventHandlers.handleAdClosed(this);
    }

    @Override
    public void onAdFailedToLoad() {
        this.stateLiveData.postValue(new StopListener());
    }

    @Override
    public void onAdLoaded() {
        this.stateLiveData.postValue(new AdDisplayListener());
    }

    @Override
    public void onAdOpened() {
        AdEventHandlers.handleAdOpened(this);
    }
}
