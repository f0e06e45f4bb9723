/*
 * Assembles the premium presenter: an ExpiryPremiumPresenter built from the expiry store and the
 * expiry task, with the billing presenter set as its delegate. Each get takes new values from all
 * three providers in a fixed order.
 */
package app.premium;

import javax.inject.Provider;

public final class PremiumPresenterProvider implements Provider {
  public final Provider<RewardExpiryStore> statusProvider;

  public final Provider<ExpiryCheckTask> expiryTaskProvider;

  public final Provider<PremiumBillingPresenter> listenerProvider;

  public PremiumPresenterProvider(Provider<RewardExpiryStore> statusProvider,
      Provider<ExpiryCheckTask> expiryTaskProvider,
      Provider<PremiumBillingPresenter> listenerProvider) {
    this.statusProvider = statusProvider;
    this.expiryTaskProvider = expiryTaskProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object get() {
    RewardExpiryStore status = statusProvider.get();
    ExpiryCheckTask expiryTask = expiryTaskProvider.get();
    PremiumBillingPresenter listener = listenerProvider.get();
    BasePremiumPresenter presenter = new ExpiryPremiumPresenter(status, expiryTask);
    // The delegate is assigned after construction, so the constructor runs without one.
    presenter.delegate = listener;
    return presenter;
  }
}
