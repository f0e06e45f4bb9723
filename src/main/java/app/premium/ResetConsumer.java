/*
 * Consumer that calls showLoading on a PremiumView; ExpiryPremiumPresenter uses it to forward
 * showLoading to its delegate.
 */
package app.premium;

import java.util.function.Consumer;

public final class ResetConsumer implements Consumer {
  public static final ResetConsumer INSTANCE = new ResetConsumer();

  @Override public final void accept(Object object) {
    ((PremiumView) object).showLoading();
  }
}
