/*
 * Load callback for an app-open ad that reports a failed load to its AdEventListener without
 * passing on the LoadAdError. This class does not override the loaded callback.
 */
package app.ad.appopen;

import app.ad.AdEventListener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdCallback extends AppOpenAd.AppOpenAdLoadCallback
{

    public final AdEventListener listener;

    public AppOpenAdCallback(AdEventListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError)
    {
        listener.onAdFailedToLoad();
    }
}
