/*
 * Given a listener, it reports PREMIUM if any purchase in the captured list carries a premium SKU,
 * and FREE otherwise, so an empty list reports FREE. The raw list is handed to hasPremiumSku,
 * which expects ProductInfo items.
 */
package app.premium;

import java.util.function.Consumer;

import java.util.List;

public final class PurchaseStatusConsumer implements Consumer {
  public final PremiumBillingPresenter presenter;
  public final List skus;
  public PurchaseStatusConsumer(PremiumBillingPresenter presenter, List skus) {
    this.presenter = presenter;
    this.skus = skus;
  }

  @Override public final void accept(Object object) {
    PremiumBillingPresenter presenter = this.presenter;
    List skus = this.skus;
    PremiumView.PremiumViewListener listener = (PremiumView.PremiumViewListener) object;
    if (presenter.hasPremiumSku(skus)) {
      listener.onPremiumStatus(PremiumStatus.PREMIUM);
    } else {
      listener.onPremiumStatus(PremiumStatus.FREE);
    }
  }
}
