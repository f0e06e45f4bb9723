/*
 * State consumer that tells the PremiumStatusView it receives to hide its banner.
 */
package com.tools.screenshot.premiumstatus.reward;

import app.lifecycle.StateConsumer;

public class BannerHider implements StateConsumer {
    @Override
    public void accept(Object target) {
        ((PremiumStatusView) target).hideBanner();
    }
}
