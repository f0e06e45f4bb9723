/*
 * Consumer that passes the captured Duration to a PremiumViewListener's onExpiryChanged;
 * onExpiringSoon creates one for each timer callback.
 */
package app.premium;

import java.time.Duration;
import java.util.function.Consumer;

public final class SetDurationConsumer implements Consumer {
  public final Duration duration;
  public SetDurationConsumer(Duration duration) {
    this.duration = duration;
  }

  @Override public final void accept(Object object) {
    Duration duration = this.duration;
    ((PremiumView.PremiumViewListener) object).onExpiryChanged(duration);
  }
}
