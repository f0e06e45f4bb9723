/*
 * Contract for the premium status screen, which receives the event and state consumers posted by
 * the presenter and exposes that presenter back to them.
 */
package com.tools.screenshot.premiumstatus.reward;

import app.lifecycle.ActivityHost;
import app.premium.ExpiryCheckTask;
import app.premium.PremiumStatus;

import java.util.List;

public interface PremiumStatusView extends ExpiryCheckTask.ExpiryCheckListener, ActivityHost.HostProvider {

    void hideBanner();

    void onRewardEnded();

    PremiumStatusPresenter getPresenter();

    void showSkus(List<PremiumSku> items);

    void showPurchase(PremiumStatus purchase);

    void onRewardExpired();
}
