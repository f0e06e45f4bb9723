/*
 * Rewarded ad callback for the premium status screen. When the ad closes it destroys the
 * presenter's current ad and drops it. When the user earns a reward it stores an expiry time and
 * asks the premium view to show its options.
 */
package com.tools.screenshot.premiumstatus.reward;

import app.AndroidUtils;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import app.premium.RewardExpiryStore;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;

import java.time.ZonedDateTime;
import java.util.Optional;
import timber.log.Timber;

public class RewardExpiryCallback extends RewardedAdCallback {
    public final PremiumStatusRewardedAdPresenter presenter;
    public final PremiumStatusView view;

    public RewardExpiryCallback(PremiumStatusRewardedAdPresenter presenter, PremiumStatusView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onRewardedAdClosed() {
        Optional.ofNullable(presenter.ad)
                .ifPresent(AdDestroyer.INSTANCE);

        // Cleared after destroying so the presenter holds no destroyed ad; a null ad is skipped by
        // the Optional.
        presenter.ad = null;

    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        RewardExpiryStore store = presenter.listener;
        // The earned reward amount is the number of minutes the reward lasts
        ZonedDateTime expireAt = AndroidUtils.now().plusMinutes(item.getAmount());
        // Saved as epoch milliseconds under the reward expiry key in the presenter's listener
        // store.
        store.prefs.putLong("pref_key_reward_expire_date_time", expireAt.toInstant().toEpochMilli());
        Timber.d("premium status reward expiring at %s", new Object[]{expireAt});

        view.getPresenter()
                .presenter
                .showPremiumOptions();
    }
}
