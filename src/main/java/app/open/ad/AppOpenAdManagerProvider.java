/*
 * Builds a new AppOpenAdManager on each get call around whatever PremiumView the injected provider
 * returns.
 */
package app.open.ad;

import app.premium.PremiumView;

import javax.inject.Provider;

public final class AppOpenAdManagerProvider implements Provider {
    public final Provider<PremiumView> managerProvider;

    public AppOpenAdManagerProvider(Provider<PremiumView> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public Object get() {
        return new AppOpenAdManager(this.managerProvider.get());
    }
}
