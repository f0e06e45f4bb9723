/*
 * Holds a listener in the field named view and an optional delegate PremiumView. setListener
 * stores the listener and, when a delegate is set, registers it there as well; both getters wrap
 * nulls in Optional.
 */
package app.premium;

import java.util.Optional;

public abstract class BasePremiumPresenter implements PremiumView {
  public PremiumView.PremiumViewListener view;
  public PremiumView delegate;

  public BasePremiumPresenter() { }

  @Override public void setListener(PremiumView.PremiumViewListener view) {
    this.view = view;
    getDelegate().ifPresent(new ListenerRegistrar(view));
  }

  public Optional<PremiumView> getDelegate() {
    return Optional.ofNullable(delegate);
  }

  public Optional<PremiumView.PremiumViewListener> getView() {
    return Optional.ofNullable(view);
  }
}
