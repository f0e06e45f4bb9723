/*
 * When the SDK delivers a UnifiedNativeAd, this logs it, stores it in the given AdmobNativeAd and
 * then reports the load to the AdEventListener.
 */
package app.ad.admob;

import android.util.Log;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zaltaza.billboard.admob.AdmobNativeAd;

import app.ad.AdEventListener;

public final class AdmobNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
    public final AdmobNativeAd ad;
    public final AdEventListener listener;

    public AdmobNativeAdLoadedListener(AdmobNativeAd ad, AdEventListener listener)
    {
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd)
    {
        Log.d("AdmobNativeAd", "adLoaded!");
        // Stored before onAdLoaded, so the listener already finds the ad set when it reacts.
        ad.nativeAd = unifiedNativeAd;
        listener.onAdLoaded();
    }
}
