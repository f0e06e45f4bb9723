/*
 * Background check of the stored reward expiry: it logs the expiry time and yields true while the
 * current time is still before it.
 */
package app.premium;

import java.time.ZonedDateTime;
import app.AndroidUtils;

import java.util.concurrent.Callable;
import timber.log.Timber;

public final class ExpiryCheckCallable implements Callable {
  public final RewardExpiryStore expiryHolder;

  public ExpiryCheckCallable(RewardExpiryStore expiryHolder) {
    this.expiryHolder = expiryHolder;
  }

  @Override public final Object call() {
    ZonedDateTime expireDateTime = expiryHolder.getExpireDateTime();
    Object[] objArray = new Object[] {expireDateTime};
    Timber.d("premium status reward expiring at %s", objArray);
    // The Boolean result is read by ExpiryCheckConsumer once the task has finished, with true
    // meaning premium.
    return AndroidUtils.now().isBefore(expireDateTime);
  }
}
