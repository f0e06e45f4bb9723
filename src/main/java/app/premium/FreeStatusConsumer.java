/*
 * Consumer that reports FREE to a PremiumViewListener; refreshStatus uses it when no delegate is
 * set.
 */
package app.premium;

import java.util.function.Consumer;

public final class FreeStatusConsumer implements Consumer {
  public static final FreeStatusConsumer INSTANCE = new FreeStatusConsumer();

  @Override public final void accept(Object object) {
    ((PremiumView.PremiumViewListener) object).onPremiumStatus(PremiumStatus.FREE);
  }
}
