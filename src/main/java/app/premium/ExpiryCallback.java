/*
 * Bolts continuation run after the background expiry check. It hands the finished task to an
 * ExpiryCheckConsumer for the presenter's listener; with no listener set it does nothing. It
 * returns null.
 */
package app.premium;

import bolts.Continuation;
import bolts.Task;

public final class ExpiryCallback implements Continuation {
  public final ExpiryPremiumPresenter presenter;
  public ExpiryCallback(ExpiryPremiumPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final Object then(Task task) {
    ExpiryPremiumPresenter presenter = this.presenter;
    Task purchaseResult = task;
    presenter.getView().ifPresent(new ExpiryCheckConsumer(presenter, purchaseResult));
    return null;
  }
}
