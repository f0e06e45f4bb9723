/*
 * Event consumer posted after a rewarded ad load event that tells the view the reward ended.
 */
package com.tools.screenshot.premiumstatus.reward;

import app.lifecycle.EventConsumer;

public class RewardClearer implements EventConsumer {
    @Override
    public void accept(Object target) {
        ((PremiumStatusView) target).onRewardEnded();
    }
}
