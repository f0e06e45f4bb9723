package com.zaltaza.billboard.admob;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.ad.AdEventListener;
import app.ad.AdStateListener;
import app.ad.admob.AdmobAdListener;
import app.ad.admob.AdmobAppInstallAdListener;
import app.ad.admob.AdmobContext;
import e.f.b.b.a.f_2;
import e.f.b.b.a.h_2;
import e.f.b.b.e.a.el;

/**
 * The banner view exists only between load and onDestroy.
 */
public class AdmobBannerAd extends AdmobAd {

    public final AdmobContext<f_2> activityHolder;
    public h_2 adView;

    public AdmobBannerAd(Context context, String adUnitId, AdmobContext<f_2> activityHolder) {
        super(context, adUnitId);
        this.activityHolder = activityHolder;
    }

    @Override
    public void load(AdEventListener adEventListener) {
        adView = new h_2(context);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdmobAdListener(adEventListener));
        // Size is measured from the holder's context, not the context passed to the constructor.
        adView.setAdSize(getAdSize(activityHolder.context));
        adView.b(buildAdRequest());
    }

    @Override
    public void setAdStateListener(AdStateListener adStateListener) {
        // Does nothing before load. Any listener type other than AdmobAppInstallAdListener fails
        // with ClassCastException.
        if (adView != null) {
            ((AdmobAppInstallAdListener) adStateListener).onAppInstallAdLoaded(adView);
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // The view is released before the reference is dropped.
            adView.a();
            adView = null;
        }
        context = null;
    }

    // Anchored adaptive banner size for the full screen width in the current orientation
    private f_2 getAdSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in dp, truncated. For example, 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);

        f_2 baseSize = f_2.g;
        Handler handler = el.b;
        Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources();
        int screenSizeDp;
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null) {
                Configuration configuration = resources.getConfiguration();
                if (configuration != null) {
                    int orientation = configuration.orientation;
                    if (orientation == orientation) {
                        screenSizeDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                    } else {
                        screenSizeDp = Math.round(displayMetrics.widthPixels / displayMetrics.density);
                    }
                } else {
                    screenSizeDp = -1;
                }
            } else {
                screenSizeDp = -1;
            }
        } else {
            screenSizeDp = -1;
        }
        f_2 adSize;
        // Without resources, metrics or configuration, the fallback size is used instead of a
        // computed one.
        if (screenSizeDp == -1) {
            adSize = f_2.o;
        } else {
            // The cap is 15% of the screen dimension, never above 90. For example, 800 dp gives
            // 120, capped to 90; 400 dp gives 60.
            int maxHeight = Math.min(90, Math.round(screenSizeDp * 0.15F));
            // Width tiers are: over 655 scales 728x90, 633–655 is 81, 527–632 scales 468x60,
            // 433–526 is 68, otherwise scales 320x50. The floor of 50 wins even over a smaller
            // cap. For example, 392 dp gives round(61.25) = 61.
            int height = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
                    : adWidth > 632 ? 81
                    : adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F) : adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F), maxHeight),
                    50);
            adSize = new f_2(adWidth, height);
        }
        adSize.d = true;
        return adSize;
    }
}
