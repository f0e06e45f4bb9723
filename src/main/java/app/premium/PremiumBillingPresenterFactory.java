package app.premium;

import app.billing.BillingLifecycleObserver;
import remoteconfig.RemoteConfigClient;

public final class PremiumBillingPresenterFactory implements i.a.a {
  public final i.a.a<BillingLifecycleObserver> billingProvider;
  public final i.a.a<SkuTracker> trackerProvider;
  public final i.a.a<RemoteConfigClient> analyticsProvider;
  public PremiumBillingPresenterFactory(i.a.a<BillingLifecycleObserver> billingProvider,
      i.a.a<SkuTracker> trackerProvider, i.a.a<RemoteConfigClient> analyticsProvider) {
    this.billingProvider = billingProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each get() builds a new presenter; argument order must match the constructor: billing,
   * tracker, then remote config client.
   */
  @Override public Object get() {
    return new PremiumBillingPresenter(billingProvider.get(), trackerProvider.get(), analyticsProvider.get());
  }
}
