// Stand-in for Google Mobile Ads' rewarded.RewardedAdLoadCallback (play-services-ads is not served
// here): only onRewardedAdFailedToLoad is ever called.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(LoadAdError adError) {
    }
}
