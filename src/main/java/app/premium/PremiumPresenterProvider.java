package app.premium;

public final class PremiumPresenterProvider implements i.a.a {
  public final i.a.a<RewardExpiryStore> statusProvider;

  public final i.a.a<ExpiryCheckTask> expiryTaskProvider;

  public final i.a.a<PremiumBillingPresenter> listenerProvider;

  public PremiumPresenterProvider(i.a.a<RewardExpiryStore> statusProvider,
      i.a.a<ExpiryCheckTask> expiryTaskProvider,
      i.a.a<PremiumBillingPresenter> listenerProvider) {
    this.statusProvider = statusProvider;
    this.expiryTaskProvider = expiryTaskProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object get() {
    RewardExpiryStore status = statusProvider.get();
    ExpiryCheckTask expiryTask = expiryTaskProvider.get();
    PremiumBillingPresenter listener = listenerProvider.get();
    // Each get asks every provider once, builds a new presenter, and sets the billing presenter as
    // its delegate before returning it.
    BasePremiumPresenter presenter = new ExpiryPremiumPresenter(status, expiryTask);
    presenter.delegate = listener;
    return presenter;
  }
}
