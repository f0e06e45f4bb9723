/*
 * Event consumer posted when products load; when delivered, it passes the stored sku list to the
 * view's showSkus.
 */
package com.tools.screenshot.premiumstatus.reward;

import app.lifecycle.EventConsumer;

import java.util.List;

public class SkusUpdater implements EventConsumer {
    public final List<PremiumSku> skus;

    public SkusUpdater(List<PremiumSku> skus) {
        this.skus = skus;
    }

    @Override
    public void accept(Object target) {
        ((PremiumStatusView) target).showSkus(skus);
    }
}
