package com.zaltaza.billboard.admob;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import app.ad.AdEventListener;
import app.ad.AdStateListener;
import app.ad.admob.AdmobNativeAdListener;
import app.ad.admob.AdmobNativeAdLoadedListener;
import app.util.AndroidUtils;
import e.f.b.b.a.c_2;
import e.f.b.b.a.d_2;
import e.f.b.b.a.n_2;
import e.f.b.b.a.w.j_2;
import e.f.b.b.b.k.e_2;
import e.f.b.b.e.a.hj2;
import e.f.b.b.e.a.ik2;
import e.f.b.b.e.a.j5;
import e.f.b.b.e.a.kb;
import e.f.b.b.e.a.mk2;
import e.f.b.b.e.a.uk2;
import e.f.b.b.e.a.xj2;
import e.f.b.b.e.a.z4;

public class AdmobNativeAd extends AdmobAd {

    public j_2 nativeAd;

    public AdmobNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public void load(AdEventListener adEventListener) {
        AndroidUtils.checkNotNull(context, "context cannot be null");
        xj2 clientApi = mk2.j.b;
        kb adapterCreator = new kb();
        uk2 adLoaderBuilder = (uk2) new ik2(clientApi, context, adUnitId, adapterCreator).b(context, false);
        AdmobNativeAdLoadedListener nativeAdLoadedListener = new AdmobNativeAdLoadedListener(this, adEventListener);
        // Failures to attach listeners are logged, not thrown, and loading continues.
        try {
            adLoaderBuilder.Q1(new j5(nativeAdLoadedListener));
        } catch (RemoteException e) {
            e_2.e2("Failed to add google native ad listener", e);
        }

        // Forwards open, close and load failure to the caller. A failure is logged with its error
        // details first.
        c_2 adListener = new c_2() {
            @Override
            public void i() {
                adEventListener.onAdOpened();
            }

            @Override
            public void n() {
                adEventListener.onAdClosed();
            }

            @Override
            public void u(n_2 loadAdError) {
                Log.i(AdmobNativeAd.class.getSimpleName(), "loadAdError=" + loadAdError.toString());
                adEventListener.onAdFailedToLoad();
            }
        };
        try {
            adLoaderBuilder.M1(new hj2(adListener));
        } catch (RemoteException e) {
            e_2.e2("Failed to set AdListener.", e);
        }

        d_2 adLoader;
        try {
            adLoader = new d_2(context, adLoaderBuilder.V2());
        } catch (RemoteException e) {
            e_2.Z1("Failed to build AdLoader.", e);
            adLoader = null;
        }

        adLoader.a(buildAdRequest());
    }

    @Override
    public void setAdStateListener(AdStateListener adStateListener) {
        if (nativeAd != null) {
            ((AdmobNativeAdListener)adStateListener).onUnifiedNativeAdLoaded(nativeAd);
        }
    }

    @Override
    public void onDestroy() {
        // Only an ad that was delivered needs releasing.
        if (nativeAd != null) {
            z4 unifiedNativeAd = (z4) nativeAd;
            try {
                // The remote destroy may fail. The error is logged and the reference is still
                // cleared.
                unifiedNativeAd.a.destroy();
            } catch (RemoteException e) {
                e_2.Z1("", e);
            }
            nativeAd = null;
        }
        // Cleared whether or not an ad was ever loaded, so a later load has no context.
        context = null;
    }
}
