package app.ad.appopen;

import android.os.SystemClock;

import app.ad.AdEventListener;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdHolder extends AppOpenAdCallback
{
    public AppOpenAd ad;
    public long loadTime;

    public AppOpenAdHolder(AdEventListener listener)
    {
        super(listener);
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAd ad)
    {
        this.ad = ad;
        // elapsedRealtime includes deep sleep; set before onAdLoaded so listeners can read it.
        this.loadTime = SystemClock.elapsedRealtime();
        listener.onAdLoaded();
    }
}
