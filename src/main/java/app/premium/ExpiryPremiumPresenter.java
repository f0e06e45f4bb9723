/*
 * Presenter for a time-limited reward. showPremiumOptions starts a one-second timer and checks the
 * stored expiry on a background thread. The timer calls back through onExpiringSoon and onExpired.
 * Purchases and loading go to the optional delegate. When no delegate is set, the status falls
 * back to FREE. hideLoading stops the timer and detaches the listener and the delegate.
 */
package app.premium;

import android.app.Activity;

import java.time.Duration;
import java.util.Optional;
import billing.sku.Product;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import bolts.Task;

import timber.log.Timber;

public class ExpiryPremiumPresenter extends BasePremiumPresenter implements ExpiryCheckTask.ExpiryCheckListener {

  public final RewardExpiryStore expiry;
  public final ExpiryCheckTask timer;

  public ExpiryPremiumPresenter(RewardExpiryStore expiry, ExpiryCheckTask timer) {
    this.expiry = expiry;
    this.timer = timer;
    // The timer's callbacks, onExpiringSoon and onExpired, land on this presenter.
    this.timer.listener = this;
  }

  @Override public void launchPurchase(Activity activity, Product sku) {
    getDelegate().ifPresent(new SkuPurchaseConsumer(activity, sku));
  }

  @Override public void showPremiumOptions() {
    // A null executor means the timer is not started, or hideLoading has stopped it, so repeated
    // calls do not schedule duplicate ticks.
    if (timer.executor == null) {
      timer.executor = Executors.newSingleThreadScheduledExecutor();
      // The first tick runs at once, and the next ticks follow every second.
      timer.future = timer.executor.scheduleAtFixedRate(timer, 0, 1, TimeUnit.SECONDS);
    }
    // The expiry check runs off the calling thread, and ExpiryCallback handles its result
    // afterwards.
    Task.callInBackground(new ExpiryCheckCallable(expiry)).continueWith(new ExpiryCallback(this));
  }

  @Override public void onExpiringSoon(Duration duration) {
    getView().ifPresent(new SetDurationConsumer(duration));
  }

  @Override public void onExpired() {
    refreshStatus();
  }

  @Override public void showLoading() {
    getDelegate().ifPresent(ResetConsumer.INSTANCE);
  }

  /**
   * Expired or not-yet-valid rewards land here: the delegate shows its own options if present,
   * otherwise the listener is told FREE.
   */
  public final void refreshStatus() {
    Optional<PremiumView> delegate = getDelegate();
    if (delegate.isPresent()) {
      delegate.get().showPremiumOptions();
    } else {
      getView().ifPresent(FreeStatusConsumer.INSTANCE);
    }
  }

  /**
   * Order matters: the running flag is cleared, then the future is cancelled, then the executor is
   * shut down. Both fields are nulled so a later showPremiumOptions builds a fresh executor.
   */
  @Override public void hideLoading() {
    timer.running.set(false);
    Optional.ofNullable(timer.future).ifPresent(CancelFutureConsumer.INSTANCE);
    timer.future = null;
    Timber.v("thread is canceled", new Object[0]);
    Optional.ofNullable(timer.executor).ifPresent(ShutdownExecutorConsumer.INSTANCE);
    timer.executor = null;
    Timber.v("scheduled service is shutdown", new Object[0]);
    this.view = null;
    this.delegate = null;
  }


}
