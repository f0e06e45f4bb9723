/*
 * Forwards one billing error, fixed at construction, to whichever premium view listener it is
 * applied to, through onError.
 */
package app.premium;

import app.billing.error.BillingDetailException;

import java.util.function.Consumer;

public final class ErrorForwardConsumer implements Consumer<PremiumView.PremiumViewListener> {
  public final BillingDetailException error;

  public ErrorForwardConsumer(BillingDetailException error) {
    this.error = error;
  }

  @Override
  public final void accept(PremiumView.PremiumViewListener listener) {
    listener.onError(this.error);
  }
}
