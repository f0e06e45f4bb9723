/*
 * Consumer that shows a loaded Ad and tags it with a RewardedAdCallback built from the presenter
 * and activity captured at construction.
 */
package com.tools.screenshot.premiumstatus.reward;

import android.app.Activity;

import com.tools.screenshot.advertisements.Ad;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;

import java.util.function.Consumer;

public final class RewardedAdLoadedConsumer implements Consumer {
    public final Activity activity;
    public final PremiumStatusRewardedAdPresenter presenter;

    public RewardedAdLoadedConsumer(PremiumStatusRewardedAdPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    /**
     * The argument must be an Ad; anything else fails the cast before show runs, and nothing is
     * shown.
     */
    @Override
    public final void accept(Object obj) {
        PremiumStatusRewardedAdPresenter premiumStatusRewardedAdPresenter = this.presenter;
        Activity activity = this.activity;
        ((Ad) obj).show(new RewardedAdCallback(premiumStatusRewardedAdPresenter, activity));
    }
}
