/*
 * Consumer that calls shutdownNow on a ScheduledExecutorService, which drops queued ticks and
 * tries to interrupt a running one; hideLoading applies it to the timer's executor.
 */
package app.premium;

import java.util.function.Consumer;

import java.util.concurrent.ScheduledExecutorService;

public final class ShutdownExecutorConsumer implements Consumer {
  public static final ShutdownExecutorConsumer INSTANCE = new ShutdownExecutorConsumer();

  @Override public final void accept(Object object) {
    ((ScheduledExecutorService) object).shutdownNow();
  }
}
