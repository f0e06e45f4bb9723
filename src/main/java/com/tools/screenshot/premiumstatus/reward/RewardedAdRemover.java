/*
 * Consumer that removes the given object from the callbacks field of the rewarded ad presenter's
 * callback, reached through the presenter captured at construction.
 */
package com.tools.screenshot.premiumstatus.reward;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;

import java.util.function.Consumer;

public final class RewardedAdRemover implements Consumer {
    public final PremiumStatusRewardedAdPresenter presenter;

    public RewardedAdRemover(PremiumStatusRewardedAdPresenter premiumStatusRewardedAdPresenter) {
        this.presenter = premiumStatusRewardedAdPresenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.callback.callbacks.remove(obj);
    }
}
