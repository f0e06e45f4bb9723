package com.tools.screenshot.advertisements.google;

import android.app.Activity;
import android.os.RemoteException;

import app.ads.core.AdTag;
import app.ads.google.AdLoadedMapper;
import app.ads.google.AdWrapperMapper;
import app.ads.google.RewardItemMapper;
import com.tools.screenshot.premiumstatus.reward.RewardedAdCallback;

import e.f.b.b.a.d0.b_2;
import e.f.b.b.a.d0.d_2;
import e.f.b.b.b.k.e_2;
import e.f.b.b.e.a.lj2;
import e.f.b.b.e.a.pi;
import e.f.b.b.e.a.ri;
import e.f.b.b.e.a.rm2;
import e.f.b.b.e.a.wi;

import java.util.Optional;

import java.util.Objects;

public class GoogleRewardedAd extends GoogleAd {

    public b_2 rewardedAd;
    public d_2 loadCallback;

    public GoogleRewardedAd(b_2 rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public Optional<Integer> getRewardAmount() {
        // Empty when rewardedAd is null, which is the case after onDestroy.
        return Optional.ofNullable(rewardedAd)
                .map(AdWrapperMapper.mapper)
                .map(RewardItemMapper.mapper);
    }

    @Override
    public void show(AdTag adTag) {
        b_2 rewardedAd = this.rewardedAd;
        // adTag must be a RewardedAdCallback, or this cast throws ClassCastException.
        RewardedAdCallback rewardedAdCallback = (RewardedAdCallback) adTag;

        Activity activity = rewardedAdCallback.activity;
        CompositeRewardedAdCallback callback = rewardedAdCallback.callbackHolder.compositeCallback;
        // Must not be called after onDestroy, because rewardedAd is null by then.
        pi impl = rewardedAd.a_4;
        Objects.requireNonNull(impl);
        try {
            // The composite callback is handed over before the activity call, so it is in place
            // first.
            impl.a.O2(new ri(callback));
            impl.a.l4(new e.f.b.b.c.b_2<>(activity));
        } catch (RemoteException e) {
            e_2.i2("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void requestAd() {
        b_2 rewardedAd = this.rewardedAd;
        e.f.b.b.a.e_2 adRequest = new e.f.b.b.a.e_2.a().a();
        // Set by Builder.createAd before the ad is returned, so it is non-null here.
        d_2 loadCallback = this.loadCallback;
        pi impl = rewardedAd.a_4;
        rm2 requestParcel = adRequest.a;
        Objects.requireNonNull(impl);
        try {
            impl.a.K6(lj2.a(impl.b, requestParcel), new wi(loadCallback));
        } catch (RemoteException e) {
            e_2.i2("#007 Could not call remote method.", e);
        }
    }

    @Override
    public boolean isLoaded() {
        // False when rewardedAd is null, including after onDestroy.
        return Optional.ofNullable(rewardedAd)
                .map(AdLoadedMapper.mapper)
                .orElse(false);
    }

    @Override
    public void onDestroy() {
        // Dropping both references makes getRewardAmount empty and isLoaded false from now on.
        loadCallback = null;
        rewardedAd = null;
    }

    public static class RewardedBuilder extends Builder<RewardedBuilder> {
    }
}
