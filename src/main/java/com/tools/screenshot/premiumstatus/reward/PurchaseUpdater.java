/*
 * Event consumer posted by the presenter when a premium status arrives; it passes the stored
 * status to the view's showPurchase.
 */
package com.tools.screenshot.premiumstatus.reward;

import app.lifecycle.EventConsumer;
import app.premium.PremiumStatus;

public class PurchaseUpdater implements EventConsumer {
    public final PremiumStatus purchase;

    public PurchaseUpdater(PremiumStatus purchase) {
        this.purchase = purchase;
    }

    @Override
    public void accept(Object target) {
        ((PremiumStatusView) target).showPurchase(purchase);
    }
}
