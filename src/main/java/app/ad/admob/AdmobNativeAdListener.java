package app.ad.admob;

import app.ad.AdStateListener;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public interface AdmobNativeAdListener extends AdStateListener
{
    /**
     * Adds a method receiving a UnifiedNativeAd ad to AdStateListener.
     */
    void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
}
