// Stand-in for Google Mobile Ads' rewarded.RewardedAdCallback (play-services-ads is not served
// here): only onRewardedAdFailedToShow is ever called; onUserEarnedReward never is.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

public abstract class RewardedAdCallback {

    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdFailedToShow(AdError adError) {
    }
}
