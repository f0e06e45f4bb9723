// Stand-in for Google Mobile Ads' rewarded.RewardedAd (the 19.x API; play-services-ads is not
// served here): never loads an ad and never grants a reward. loadAd reports a failed load; show
// reports a failed show.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class RewardedAd {

    private static final String DOMAIN = "com.google.android.gms.ads";

    public RewardedAd(Context context, String adUnitId) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
    }

    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback) {
        if (callback != null) {
            LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
                    "No ads in this build (Mobile Ads stand-in).", DOMAIN);
            new Handler(Looper.getMainLooper()).post(() -> callback.onRewardedAdFailedToLoad(error));
        }
    }

    public boolean isLoaded() {
        return false;
    }

    /** Null: no ad is loaded, so there is no reward to describe. */
    public RewardItem getRewardItem() {
        return null;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (callback != null) {
            AdError error = new AdError(0, "The ad is not ready.", DOMAIN);
            new Handler(Looper.getMainLooper()).post(() -> callback.onRewardedAdFailedToShow(error));
        }
    }
}
