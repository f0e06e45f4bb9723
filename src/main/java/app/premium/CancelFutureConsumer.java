/*
 * Consumer that cancels a ScheduledFuture, allowing interruption;
 * ExpiryPremiumPresenter.hideLoading applies it to the timer's future.
 */
package app.premium;

import java.util.function.Consumer;

import java.util.concurrent.ScheduledFuture;

public final class CancelFutureConsumer implements Consumer {
  public static final CancelFutureConsumer INSTANCE = new CancelFutureConsumer();

  @Override public final void accept(Object object) {
    ((ScheduledFuture) object).cancel(true);
  }
}
