package com.zaltaza.billboard.admob.appopenad;

import android.app.Application;
import android.os.SystemClock;

import com.zaltaza.billboard.AbstractAd;

import app.ad.AdEventListener;
import app.ad.AdStateListener;
import app.ad.appopen.AppOpenAdHolder;
import app.ad.appopen.AppOpenAdListener;
import app.AndroidUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.concurrent.TimeUnit;

/**
 * Holds one app open ad for a fixed application and ad unit. isLoaded is true only while adHolder
 * has an ad younger than four hours.
 */
public class AdmobAppOpenAd extends AbstractAd {

    public final Application application;
    public final String adUnitId;
    public AppOpenAdHolder adHolder;
    public AppOpenAdDisplayer displayer;

    public AdmobAppOpenAd(Application application, String adUnitId) {
        this.application = application;
        this.adUnitId = adUnitId;
    }

    @Override
    public void loadAd(AdEventListener adEventListener) {
        // Each load replaces the holder, so this object no longer reaches an ad held by an earlier
        // load.
        AppOpenAdHolder adHolder = new AppOpenAdHolder(adEventListener);
        this.adHolder = adHolder;
        AdRequest request = new AdRequest.Builder().build();
        AndroidUtils.requireNonNull(application, "Context cannot be null.");
        AndroidUtils.requireNonNull(adUnitId, "adUnitId cannot be null.");
        AndroidUtils.requireNonNull(request, "AdRequest cannot be null.");
        AppOpenAd.load(application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adHolder);
    }

    @Override
    public boolean isLoaded() {
        AppOpenAdHolder adHolder = this.adHolder;
        // elapsedRealtime advances in deep sleep, so sleep time counts toward the age.
        // Example: an ad loaded at 1,000,000 ms is 14,400,000 ms old at 15,400,000 ms, which is
        // not under four hours, so the result is false.
        if (adHolder != null && adHolder.ad != null) {
            // a cached ad is only used within four hours of loading
            return SystemClock.elapsedRealtime() - adHolder.loadTime < TimeUnit.HOURS.toMillis(4);
        }
        return false;
    }

    @Override
    public void showAd(AdStateListener adStateListener) {
        ((AppOpenAdListener) adStateListener).onAppOpenAdLoaded(adHolder.ad, displayer);
    }

    @Override
    public void onDestroy() {
        // Clearing the ad before dropping the holder also empties the holder for any other
        // reference to it. A second call does nothing.
        if (adHolder != null) {
            adHolder.ad = null;
            adHolder = null;
        }
    }
}
