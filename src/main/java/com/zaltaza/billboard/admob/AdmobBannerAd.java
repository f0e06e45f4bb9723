/*
 * Loads an anchored adaptive banner into an AdView and hands that view to a state listener. load
 * builds the view from the stored context but sizes it from the holder's context, so both must be
 * live. setAdStateListener does nothing until load has run, and onDestroy destroys the view and
 * clears the context.
 */
package com.zaltaza.billboard.admob;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.ad.AdEventListener;
import app.ad.AdStateListener;
import app.ad.admob.AdmobAdListener;
import app.ad.admob.AdmobAppInstallAdListener;
import app.ad.admob.AdmobContext;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdmobBannerAd extends AdmobAd {

    public final AdmobContext<AdSize> activityHolder;
    public AdView adView;

    public AdmobBannerAd(Context context, String adUnitId, AdmobContext<AdSize> activityHolder) {
        super(context, adUnitId);
        this.activityHolder = activityHolder;
    }

    @Override
    public void load(AdEventListener adEventListener) {
        // Each call replaces adView without destroying any previous one.
        adView = new AdView(context);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdmobAdListener(adEventListener));
        adView.setAdSize(getAdSize(activityHolder.context));
        adView.loadAd(buildAdRequest());
    }

    @Override
    public void setAdStateListener(AdStateListener adStateListener) {
        // The listener is cast to AdmobAppInstallAdListener, so any other listener type throws
        // ClassCastException.
        if (adView != null) {
            ((AdmobAppInstallAdListener) adStateListener).onAppInstallAdLoaded(adView);
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        context = null;
    }

    // Anchored adaptive banner size for the full screen width in the current orientation
    private AdSize getAdSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width is converted from pixels to dp and truncated: 1080 px at density 2.625 gives
        // 411.4, so 411 dp.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
        return adSize;
    }
}
