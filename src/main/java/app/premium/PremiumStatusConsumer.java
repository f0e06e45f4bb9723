/*
 * Sends UNAVAILABLE to a listener when the stored billing result has response code 3; any other
 * code sends nothing at all.
 */
package app.premium;

import app.billing.google.BillingResultHolder;

import java.util.function.Consumer;

public final class PremiumStatusConsumer implements Consumer<PremiumView.PremiumViewListener> {
  public final BillingResultHolder stateHolder;

  public PremiumStatusConsumer(BillingResultHolder stateHolder) {
    this.stateHolder = stateHolder;
  }

  @Override
  public final void accept(PremiumView.PremiumViewListener listener) {
    BillingResultHolder stateHolder = this.stateHolder;
    if (stateHolder.billingResult.result.getResponseCode() == 3) {
      listener.onPremiumStatus(PremiumStatus.UNAVAILABLE);
    }
  }
}
