/*
 * Base for Google ads that request at most once: load logs, calls requestAd only on the first call
 * as tracked by loadRequested, and returns this for chaining. The nested Builder creates a
 * GoogleRewardedAd from its ad unit id and attaches a RewardedAdLoadCallback built from the
 * builder and the ad.
 */
package com.tools.screenshot.advertisements.google;

import android.content.Context;

import com.tools.screenshot.advertisements.Ad;
import app.ads.core.AdProvider;
import app.ads.google.RewardedAdLoadCallback;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;
import timber.log.Timber;

public abstract class GoogleAd extends Ad {

    public final AtomicBoolean loadRequested = new AtomicBoolean(false);

    @Override
    public Ad load() {
        Timber.v("loading ad=%s", this);
        // getAndSet returns the old value, so across threads only the first caller sees false; the
        // flag is never reset, so later calls never request again.
        if (!loadRequested.getAndSet(true))
            requestAd();
        return this;
    }

    public abstract void requestAd();

    public static abstract class Builder<BUILDER extends Builder<BUILDER>> extends AdProvider<BUILDER> {

        @Override
        public Ad createAd(Context context) {
            Preconditions.checkNotNull(adUnitId, "Must provide adUnitId");
            // createAd works only when this builder is a RewardedBuilder; any other subclass fails
            // here with ClassCastException.
            GoogleRewardedAd.RewardedBuilder builder = (GoogleRewardedAd.RewardedBuilder) this;
            GoogleRewardedAd googleAd = new GoogleRewardedAd(new RewardedAd(context, builder.adUnitId));
            googleAd.loadCallback = new RewardedAdLoadCallback(builder, googleAd);
            return googleAd;
        }
    }
}
