package com.tools.screenshot.advertisements.google;

import android.os.RemoteException;

import app.ads.core.AdTag;

import e.f.b.b.a.w.j_2;
import e.f.b.b.b.k.e_2;
import e.f.b.b.e.a.z4;
import timber.log.Timber;

public class GoogleNativeAd extends GoogleAd implements j_2.a {

    public j_2 unifiedNativeAd;

    @Override
    public void c(j_2 unifiedNativeAd) {
        Timber.d("onUnifiedNativeAdLoaded");
        // The loaded native ad is kept for onDestroy, then this wrapper is published.
        this.unifiedNativeAd = unifiedNativeAd;
        adLiveData.i(this);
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
        // Only a loaded ad is destroyed. Nulling it makes a second onDestroy skip this step.
        if (unifiedNativeAd != null) {
            z4 nativeAdImpl = (z4) unifiedNativeAd;
            try {
                nativeAdImpl.a.destroy();
            } catch (RemoteException e) {
                e_2.Z1("", e);
            }
            unifiedNativeAd = null;
        }
        super.onDestroy();
    }
}
