package app.ad.admob;

import app.ad.AdEventListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Forwards onAdLoaded, onAdFailedToLoad, onAdOpened and onAdClosed to loaded, failed, opened and
 * closed; the error argument is not passed on.
 */
public class AdmobAdListener extends AdListener
{
    public final AdEventListener listener;

    public AdmobAdListener(AdEventListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded()
    {
        listener.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError i)
    {
        listener.onAdFailedToLoad();
    }

    @Override
    public void onAdOpened()
    {
        listener.onAdOpened();
    }

    @Override
    public void onAdClosed()
    {
        listener.onAdClosed();
    }
}
