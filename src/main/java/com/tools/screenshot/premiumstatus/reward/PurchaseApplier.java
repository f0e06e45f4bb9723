/*
 * Consumer that holds a PremiumStatus and passes it to the onPremiumStatus method of the
 * AppOpenAdManager it is given; any other target fails the cast.
 */
package com.tools.screenshot.premiumstatus.reward;

import app.open.ad.AppOpenAdManager;
import app.premium.PremiumStatus;

import java.util.function.Consumer;

public final class PurchaseApplier implements Consumer {
    public final PremiumStatus purchase;

    public PurchaseApplier(PremiumStatus purchase) {
        this.purchase = purchase;
    }

    @Override
    public final void accept(Object target) {
        ((AppOpenAdManager) target).onPremiumStatus(purchase);
    }
}
