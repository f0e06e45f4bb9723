/*
 * Loads a rewarded ad for the premium status screen and relays its load state to a
 * PremiumStatusView. attach creates the ad from the view's host context, registers it as a
 * lifecycle observer, routes its adLiveData into a RewardedAdLoadListener, and then starts the
 * load. setLifeCycleOwner registers this presenter and the composite callback on the activity
 * lifecycle, and onDestroy clears the held references.
 */
package com.tools.screenshot.premiumstatus.ui;

import android.content.Context;

import app.ads.core.AdProvider;
import app.ads.google.RewardedAdEventLogger;
import app.lifecycle.ActivityHost;
import app.lifecycle.AppCompatActivityHost;
import app.premium.PremiumLifecycleObserver;
import app.premium.RewardExpiryStore;

import com.tools.screenshot.advertisements.Ad;
import com.tools.screenshot.advertisements.google.CompositeRewardedAdCallback;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusView;
import com.tools.screenshot.premiumstatus.reward.RewardedAdLoadListener;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class PremiumStatusRewardedAdPresenter implements PremiumLifecycleObserver {

    public final AdProvider<?> adManager;
    public final RewardExpiryStore listener;
    public RewardedAdCallback rewardedAdLoader;
    public Ad ad;
    /**
     * Starts with an event logger tagged "premium_status"; further callbacks join through its
     * callbacks list.
     */
    public CompositeRewardedAdCallback callback = new CompositeRewardedAdCallback();

    public PremiumStatusRewardedAdPresenter(AdProvider<?> adManager, RewardExpiryStore listener, Context context) {
        this.adManager = adManager;
        this.listener = listener;
        callback.callbacks.add(new RewardedAdEventLogger(context, "premium_status"));
    }

    public final void attach(PremiumStatusView view) {
        this.ad = adManager.createAd(view.getActivityHost().getContext());
        // The ad is registered on the lifecycle and observed before load is called, so it is
        // already attached when loading begins.
        view.getActivityHost().getLifecycle().addObserver(this.ad);
        this.ad.adLiveData.observe(view.getActivityHost().getLifecycleOwner(), new RewardedAdLoadListener(view));
        this.ad.load();
    }

    @Override
    public void onDestroy() {
        this.rewardedAdLoader = null;
        this.callback = null;
        this.ad = null;
    }

    @Override
    public void setLifeCycleOwner(ActivityHost activityHost) {
        // Only an AppCompatActivityHost is accepted; any other ActivityHost fails this cast with a
        // ClassCastException.
        AppCompatActivityHost host = (AppCompatActivityHost) activityHost;
        host.activity.getLifecycle().addObserver(this);
        host.activity.getLifecycle().addObserver(this.callback);
    }
}
