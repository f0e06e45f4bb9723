package app.premium;

public final class ExpiryCallback implements d.d_2 {
  public final ExpiryPremiumPresenter presenter;
  public ExpiryCallback(ExpiryPremiumPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Returns null; the outcome reaches the listener only while one is attached.
   */
  @Override public final Object a(d.h_2 task) {
    ExpiryPremiumPresenter presenter = this.presenter;
    d.h_2 purchaseResult = task;
    presenter.getView().ifPresent(new ExpiryCheckConsumer(presenter, purchaseResult));
    return null;
  }
}
