// Stand-in for Google Mobile Ads' appopen.AppOpenAd (play-services-ads is not served here): never
// loads an ad; load reports a failed load to the callback, so no instance is ever created.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
            AppOpenAdLoadCallback loadCallback) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        if (adUnitId == null) {
            throw new IllegalArgumentException("adUnitId cannot be null.");
        }
        if (adRequest == null) {
            throw new IllegalArgumentException("AdRequest cannot be null.");
        }
        // Unlike the Mobile Ads SDK, this stub makes no request and ignores the orientation: each
        // call that passes the checks posts a no-fill error to the callback on the main thread.
        LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
                "No ads in this build (Mobile Ads stand-in).", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAppOpenAdFailedToLoad(error));
    }

    public abstract void show(Activity activity, FullScreenContentCallback fullScreenContentCallback);

    public abstract static class AppOpenAdLoadCallback {

        public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
