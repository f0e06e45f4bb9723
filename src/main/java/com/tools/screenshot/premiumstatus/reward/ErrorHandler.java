/*
 * Event consumer posted on load errors that tells the PremiumStatusView its reward expired.
 */
package com.tools.screenshot.premiumstatus.reward;

import app.lifecycle.EventConsumer;

public class ErrorHandler implements EventConsumer {
    @Override
    public void accept(Object target) {
        ((PremiumStatusView) target).onRewardExpired();
    }
}
