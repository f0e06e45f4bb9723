/*
 * Wraps one Google RewardedAd. requestAd loads it with a fresh AdRequest and the stored load
 * callback, isLoaded and getRewardAmount read it through mappers, and show displays it over the
 * activity taken from the AdTag. GoogleAd's builder sets loadCallback right after construction,
 * and requestAd passes that field on. onDestroy nulls both fields, after which isLoaded gives
 * false and getRewardAmount gives empty.
 */
package com.tools.screenshot.advertisements.google;

import android.app.Activity;

import app.ads.core.AdTag;
import app.ads.google.AdLoadedMapper;
import app.ads.google.AdWrapperMapper;
import app.ads.google.RewardItemMapper;
import com.tools.screenshot.premiumstatus.reward.RewardedAdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Optional;

public class GoogleRewardedAd extends GoogleAd {

    public RewardedAd rewardedAd;
    public RewardedAdLoadCallback loadCallback;

    public GoogleRewardedAd(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public Optional<Integer> getRewardAmount() {
        // Each map step yields empty when its mapper returns null, so a destroyed ad or a missing
        // reward gives Optional.empty instead of an exception.
        return Optional.ofNullable(rewardedAd)
                .map(AdWrapperMapper.mapper)
                .map(RewardItemMapper.mapper);
    }

    @Override
    public void show(AdTag adTag) {
        RewardedAd rewardedAd = this.rewardedAd;
        // The AdTag must be a RewardedAdCallback; its presenter's composite callback receives the
        // ad's events, so every listener registered there hears them.
        RewardedAdCallback rewardedAdCallback = (RewardedAdCallback) adTag;

        Activity activity = rewardedAdCallback.activity;
        CompositeRewardedAdCallback callback = rewardedAdCallback.presenter.callback;
        rewardedAd.show(activity, callback);
    }

    @Override
    public void requestAd() {
        RewardedAd rewardedAd = this.rewardedAd;
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAdLoadCallback loadCallback = this.loadCallback;
        rewardedAd.loadAd(adRequest, loadCallback);
    }

    @Override
    public boolean isLoaded() {
        return Optional.ofNullable(rewardedAd)
                .map(AdLoadedMapper.mapper)
                .orElse(false);
    }

    @Override
    public void onDestroy() {
        loadCallback = null;
        rewardedAd = null;
    }

    /**
     * Concrete builder type that GoogleAd.Builder.createAd casts itself to.
     */
    public static class RewardedBuilder extends Builder<RewardedBuilder> {
    }
}
