/*
 * Acts on the finished expiry check for a listener. While the reward is still valid, it sets the
 * timer's running flag and reports PREMIUM. Otherwise it asks the presenter to refresh the status,
 * which falls back to the delegate or to FREE.
 */
package app.premium;

import java.util.function.Consumer;
import app.AndroidUtils;
import bolts.Task;

public final class ExpiryCheckConsumer implements Consumer {
  public final ExpiryPremiumPresenter presenter;
  public final Task purchaseResult;

  public ExpiryCheckConsumer(ExpiryPremiumPresenter presenter, Task purchaseResult) {
    this.presenter = presenter;
    this.purchaseResult = purchaseResult;
  }

  @Override public final void accept(Object object) {
    ExpiryPremiumPresenter presenter = this.presenter;
    Task purchaseResult = this.purchaseResult;
    PremiumView.PremiumViewListener listener = (PremiumView.PremiumViewListener) object;
    Object result = AndroidUtils.getResult(purchaseResult);
    // A null result counts as false, so a task without a Boolean result leads to refreshStatus
    // rather than PREMIUM.
    if ((Boolean) (result != null ? result : Boolean.FALSE)) {
      presenter.timer.running.set(true);
      listener.onPremiumStatus(PremiumStatus.PREMIUM);
    } else {
      presenter.refreshStatus();
    }
  }
}
