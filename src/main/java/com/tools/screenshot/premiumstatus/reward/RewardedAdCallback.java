/*
 * Ad tag that holds only the rewarded ad presenter and the activity it was built with, and is
 * handed to Ad.show when a loaded ad is shown.
 */
package com.tools.screenshot.premiumstatus.reward;

import android.app.Activity;

import app.ads.core.AdTag;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;

public class RewardedAdCallback implements AdTag {
    public final PremiumStatusRewardedAdPresenter presenter;
    public final Activity activity;

    public RewardedAdCallback(PremiumStatusRewardedAdPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

}
