/*
 * Loads a full-screen interstitial and reports its load state. load must run first: until then
 * interstitial is null, isLoaded returns false and setAdStateListener does nothing. Ad events are
 * forwarded through an AdmobAdListener wrapping the caller's listener.
 */
package com.zaltaza.billboard.admob;

import android.content.Context;

import app.ad.AdEventListener;
import app.ad.AdStateListener;
import app.ad.admob.AdmobAdListener;
import app.ad.admob.AdmobContentAdListener;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobInterstitialAd extends AdmobAd {

    public InterstitialAd interstitial;

    public AdmobInterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public void load(AdEventListener adEventListener) {
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(adUnitId);
        interstitial.setAdListener(new AdmobAdListener(adEventListener));
        interstitial.loadAd(buildAdRequest());
    }

    @Override
    public void setAdStateListener(AdStateListener adStateListener) {
        // The interstitial is handed over only after load. The state listener must be an
        // AdmobContentAdListener or the cast throws.
        if (interstitial != null) {
            ((AdmobContentAdListener) adStateListener).onContentAdLoaded(interstitial);
        }
    }

    @Override
    public boolean isLoaded() {
        if (interstitial == null) {
            return false;
        }
        return interstitial.isLoaded();
    }

    @Override
    public void onDestroy() {
        // Only the references are dropped, and isLoaded then reports false.
        interstitial = null;
        context = null;
    }
}
