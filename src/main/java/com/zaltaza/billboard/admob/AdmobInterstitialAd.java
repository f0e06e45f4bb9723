package com.zaltaza.billboard.admob;

import android.content.Context;
import android.os.RemoteException;

import app.ad.AdEventListener;
import app.ad.AdStateListener;
import app.ad.admob.AdmobAdListener;
import app.ad.admob.AdmobContentAdListener;
import e.f.b.b.a.m_2;
import e.f.b.b.b.k.e_2;
import e.f.b.b.e.a.cl2;
import e.f.b.b.e.a.vm2;

public class AdmobInterstitialAd extends AdmobAd {

    public m_2 interstitial;

    public AdmobInterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public void load(AdEventListener adEventListener) {
        interstitial = new m_2(context);
        interstitial.c(adUnitId);
        interstitial.b(new AdmobAdListener(adEventListener));
        interstitial.a(buildAdRequest());
    }

    @Override
    public void setAdStateListener(AdStateListener adStateListener) {
        // Does nothing before load or after destroy. Any listener other than
        // AdmobContentAdListener fails with ClassCastException.
        if (interstitial != null) {
            ((AdmobContentAdListener) adStateListener).onContentAdLoaded(interstitial);
        }
    }

    @Override
    public boolean isLoaded() {
        // Not loaded before load or after onDestroy.
        if (interstitial == null) {
            return false;
        }
        vm2 adManager = interstitial.a_4;
        // Readiness needs a remote call. A missing remote manager or a RemoteException counts as
        // not ready, and the exception is logged.
        try {
            cl2 remoteAdManager = adManager.e_4;
            return remoteAdManager != null && remoteAdManager.isReady();
        } catch (RemoteException e) {
            e_2.i2("#007 Could not call remote method.", e);
            return false;
        }
    }

    @Override
    public void onDestroy() {
        interstitial = null;
        context = null;
    }
}
