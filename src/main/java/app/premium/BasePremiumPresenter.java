package app.premium;

import java.util.Optional;

public abstract class BasePremiumPresenter implements PremiumView {
  public PremiumView.Listener view;
  public PremiumView delegate;

  public BasePremiumPresenter() { }

  /**
   * Stores the listener and passes it on to the delegate when one is set.
   */
  @Override public void setListener(PremiumView.Listener view) {
    this.view = view;
    getDelegate().ifPresent(new ListenerRegistrar(view));
  }

  /**
   * Both fields stay null until set and again after hideLoading clears them.
   */
  public Optional<PremiumView> getDelegate() {
    return Optional.ofNullable(delegate);
  }

  public Optional<PremiumView.Listener> getView() {
    return Optional.ofNullable(view);
  }
}
