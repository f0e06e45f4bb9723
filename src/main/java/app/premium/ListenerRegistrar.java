/*
 * Attaches one fixed premium view listener to whichever premium view it is applied to, by calling
 * setListener.
 */
package app.premium;

import java.util.function.Consumer;

public final class ListenerRegistrar implements Consumer<PremiumView> {
  public final PremiumView.PremiumViewListener listener;

  public ListenerRegistrar(PremiumView.PremiumViewListener listener) {
    this.listener = listener;
  }

  @Override
  public final void accept(PremiumView premiumView) {
    PremiumView.PremiumViewListener listener = this.listener;
    premiumView.setListener(listener);
  }
}
