/*
 * Requests a unified native ad through an AdLoader and exposes it once delivered. load checks the
 * context and wires an AdmobNativeAdLoadedListener that receives this instance and the caller's
 * listener. It forwards open, close and failure events through an anonymous AdListener. nativeAd
 * is never assigned in this class, so isLoaded and setAdStateListener depend on it being set from
 * outside. onDestroy destroys and clears it along with the context.
 */
package com.zaltaza.billboard.admob;

import android.content.Context;
import android.util.Log;

import app.ad.AdEventListener;
import app.ad.AdStateListener;
import app.ad.admob.AdmobNativeAdListener;
import app.ad.admob.AdmobNativeAdLoadedListener;
import app.AndroidUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdmobNativeAd extends AdmobAd {

    public UnifiedNativeAd nativeAd;

    public AdmobNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public void load(AdEventListener adEventListener) {
        // Fails fast when load runs after onDestroy has cleared the context.
        AndroidUtils.checkNotNull(context, "context cannot be null");
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, adUnitId);
        AdmobNativeAdLoadedListener nativeAdLoadedListener = new AdmobNativeAdLoadedListener(this, adEventListener);
        adLoaderBuilder.forUnifiedNativeAd(nativeAdLoadedListener);

        AdListener adListener = new AdListener() {
            @Override
            public void onAdOpened() {
                adEventListener.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                adEventListener.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The error text is only logged; the caller's listener is told of the failure
                // without any details.
                Log.i(AdmobNativeAd.class.getSimpleName(), "loadAdError=" + loadAdError.toString());
                adEventListener.onAdFailedToLoad();
            }
        };
        adLoaderBuilder.withAdListener(adListener);

        // Each load builds a new loader and issues a fresh request.
        AdLoader adLoader = adLoaderBuilder.build();

        adLoader.loadAd(buildAdRequest());
    }

    @Override
    public void setAdStateListener(AdStateListener adStateListener) {
        if (nativeAd != null) {
            ((AdmobNativeAdListener)adStateListener).onUnifiedNativeAdLoaded(nativeAd);
        }
    }

    /**
     * Loaded once the native ad has been delivered, until onDestroy releases it.
     */
    @Override
    public boolean isLoaded() {
        return nativeAd != null;
    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        context = null;
    }
}
