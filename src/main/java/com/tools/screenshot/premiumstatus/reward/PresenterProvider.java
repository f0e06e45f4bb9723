package com.tools.screenshot.premiumstatus.reward;

import app.premium.PremiumView;

public final class PresenterProvider implements i.a.a {
    public final i.a.a<PremiumView> delegate;

    public PresenterProvider(i.a.a<PremiumView> delegate) {
        this.delegate = delegate;
    }

    /**
     * Each call builds a new PremiumStatusPresenter around the PremiumView that delegate.get()
     * returns at that moment.
     */
    @Override
    public Object get() {
        PremiumView premiumView = delegate.get();
        return new PremiumStatusPresenter(premiumView);
    }
}
