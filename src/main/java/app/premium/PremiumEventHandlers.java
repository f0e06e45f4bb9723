package app.premium;

import java.time.Duration;

import java.util.List;

/**
 * Static helpers that take a listener; none of them reads or changes its arguments.
 */
public final class PremiumEventHandlers {
  public static void setDuration(PremiumView.Listener listener, Duration duration) {
  }

  public static void setStatus(PremiumView.Listener listener, PremiumStatus status) {
  }

  public static void onError(PremiumView.Listener listener, Throwable throwable) {
  }

  public static void setSkus(PremiumView.Listener listener, List products) {
  }
}
