/*
 * Provider that builds a new PremiumBillingPresenter on each get() call. It pulls the billing
 * observer, the SkuTracker and the remote config client from their providers each time, so whether
 * these are shared depends on those providers.
 */
package app.premium;

import app.billing.BillingLifecycleObserver;
import remoteconfig.RemoteConfigClient;
import javax.inject.Provider;

public final class PremiumBillingPresenterFactory implements Provider {
  public final Provider<BillingLifecycleObserver> billingProvider;
  public final Provider<SkuTracker> trackerProvider;
  public final Provider<RemoteConfigClient> analyticsProvider;
  public PremiumBillingPresenterFactory(Provider<BillingLifecycleObserver> billingProvider,
      Provider<SkuTracker> trackerProvider, Provider<RemoteConfigClient> analyticsProvider) {
    this.billingProvider = billingProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override public Object get() {
    return new PremiumBillingPresenter(billingProvider.get(), trackerProvider.get(), analyticsProvider.get());
  }
}
