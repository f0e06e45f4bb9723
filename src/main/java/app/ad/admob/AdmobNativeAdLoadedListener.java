package app.ad.admob;

import android.util.Log;

import com.zaltaza.billboard.admob.AdmobNativeAd;

import app.ad.AdEventListener;

import e.f.b.b.a.w.j_2;

public final class AdmobNativeAdLoadedListener implements j_2.a
{
    public final AdmobNativeAd ad;
    public final AdEventListener listener;

    public AdmobNativeAdLoadedListener(AdmobNativeAd ad, AdEventListener listener)
    {
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public final void c(j_2 unifiedNativeAd)
    {
        Log.d("AdmobNativeAd", "adLoaded!");
        // The ad is stored on the AdmobNativeAd before the listener fires, so onAdLoaded can read
        // it.
        ad.unifiedNativeAd = unifiedNativeAd;
        listener.onAdLoaded();
    }
}
