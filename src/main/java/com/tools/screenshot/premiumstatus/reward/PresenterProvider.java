/*
 * Provider whose get call builds a new PremiumStatusPresenter around whatever PremiumView the
 * delegate returns for that call.
 */
package com.tools.screenshot.premiumstatus.reward;

import app.premium.PremiumView;
import javax.inject.Provider;

public final class PresenterProvider implements Provider {
    public final Provider<PremiumView> delegate;

    public PresenterProvider(Provider<PremiumView> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        PremiumView premiumView = delegate.get();
        return new PremiumStatusPresenter(premiumView);
    }
}
