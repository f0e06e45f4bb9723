package com.zaltaza.billboard;

import app.ad.AdEventListener;
import app.ad.AdStateListener;
import app.ad.LoadedAd;

/**
 * Base of the AdMob ads. setAdListener starts loading and reports the load to the listener;
 * setAdCallback hands the loaded ad to the given AdStateListener. Subclasses implement load and
 * setAdStateListener, or loadAd and showAd.
 */
public abstract class AbstractAd implements LoadedAd
{
    @Override
    public void setAdListener(AdEventListener listener)
    {
        load(listener);
    }

    @Override
    public void setAdCallback(AdStateListener listener)
    {
        setAdStateListener(listener);
    }

    public void load(AdEventListener adEventListener)
    {
        loadAd(adEventListener);
    }

    public void loadAd(AdEventListener adEventListener)
    {
    }

    public void setAdStateListener(AdStateListener adStateListener)
    {
        showAd(adStateListener);
    }

    public void showAd(AdStateListener adStateListener)
    {
    }

    /**
     * False unless a subclass can tell that its ad has arrived.
     */
    @Override
    public boolean isLoaded()
    {
        return false;
    }

    @Override
    public void onDestroy()
    {
    }
}
