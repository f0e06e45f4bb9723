/*
 * Native ad that keeps the UnifiedNativeAd handed to its loaded listener and posts itself on
 * adLiveData. postValue allows that listener to run off the main thread. onDestroy releases the
 * held ad and clears the field, so a repeated call skips the release.
 */
package com.tools.screenshot.advertisements.google;

import app.ads.core.AdTag;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import timber.log.Timber;

public class GoogleNativeAd extends GoogleAd implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public UnifiedNativeAd unifiedNativeAd;

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        Timber.d("onUnifiedNativeAdLoaded");
        this.unifiedNativeAd = unifiedNativeAd;
        adLiveData.postValue(this);
    }

    @Override
    public void requestAd() {
        throw null;
    }

    @Override
    public void show(AdTag adTag) {
        //nothing to do
    }

    @Override
    public void onDestroy() {
        if (unifiedNativeAd != null) {
            unifiedNativeAd.destroy();
            unifiedNativeAd = null;
        }
        super.onDestroy();
    }
}
