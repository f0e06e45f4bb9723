/*
 * Forwards each rewarded-ad event to every callback in a shared set, so several listeners can
 * observe one ad. Because the set is a HashSet, a callback instance is held only once and the
 * calling order is not fixed. onDestroy empties the set, so later events reach no one.
 */
package com.tools.screenshot.advertisements.google;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import java.util.Collection;
import java.util.HashSet;

public class CompositeRewardedAdCallback extends RewardedAdCallback implements ExtendedLifecycleObserver {

    /**
     * Public and mutable: callers add and remove listeners directly, and changing the set during a
     * dispatch loop would throw ConcurrentModificationException.
     */
    public final Collection<RewardedAdCallback> callbacks = new HashSet<>();

    @Override
    public void onRewardedAdOpened() {
        for (RewardedAdCallback callback : callbacks) {
            callback.onRewardedAdOpened();
        }
    }

    @Override
    public void onRewardedAdClosed() {
        for (RewardedAdCallback callback : callbacks) {
            callback.onRewardedAdClosed();
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        for (RewardedAdCallback callback : callbacks) {
            callback.onUserEarnedReward(reward);
        }
    }

    @Override
    public void onRewardedAdFailedToShow(AdError error) {
        for (RewardedAdCallback callback : callbacks) {
            callback.onRewardedAdFailedToShow(error);
        }
    }

    @Override
    public void onDestroy() {
        callbacks.clear();
    }

}
