/*
 * Static methods that each take a PremiumViewListener along with a duration, a status, an error or
 * a product list; as written, none of them touches the listener.
 */
package app.premium;

import java.time.Duration;

import java.util.List;

public final class PremiumEventHandlers {
  public static void setDuration(PremiumView.PremiumViewListener listener, Duration duration) {
  }

  public static void setStatus(PremiumView.PremiumViewListener listener, PremiumStatus status) {
  }

  public static void onError(PremiumView.PremiumViewListener listener, Throwable throwable) {
  }

  public static void setSkus(PremiumView.PremiumViewListener listener, List products) {
  }
}
