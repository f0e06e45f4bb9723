/*
 * Consumer that buys a PremiumSku's effective sku, which is the override when set and the base
 * otherwise, through the presenter's wrapped PremiumView using the captured activity.
 */
package com.tools.screenshot.premiumstatus.reward;

import android.app.Activity;

import java.util.function.Consumer;

public final class SkuPurchaseConsumer implements Consumer {
    public final PremiumStatusPresenter presenter;
    public final Activity activity;

    public SkuPurchaseConsumer(PremiumStatusPresenter premiumStatusPresenter, Activity activity) {
        this.presenter = premiumStatusPresenter;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.presenter.launchPurchase(this.activity, ((PremiumSku) obj).getEffectiveSku());
    }
}
