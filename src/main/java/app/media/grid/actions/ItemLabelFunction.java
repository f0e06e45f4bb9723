/*
 * Turns a PremiumSku into its percent-off label text, using the presenter's fragment as the
 * Context; MediaGridPresenter uses it to fill the premium chip.
 */
package app.media.grid.actions;

import com.tools.screenshot.premiumstatus.reward.PremiumSku;

import java.util.function.Function;

public final class ItemLabelFunction implements Function {
  public final MediaGridPresenter presenter;

  public ItemLabelFunction(MediaGridPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object o) {
    // requireContext throws when the fragment is detached, so this must run while it is attached.
    return ((PremiumSku) o).getPercentOffText(this.presenter.fragment.requireContext());
  }

  @Override
  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
