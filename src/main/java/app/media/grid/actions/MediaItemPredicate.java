/*
 * A shared, stateless predicate that accepts only discounted PremiumSku values; MediaGridPresenter
 * uses it so the chip shows a percent-off label only when the first SKU is discounted.
 */
package app.media.grid.actions;

import com.tools.screenshot.premiumstatus.reward.PremiumSku;

import java.util.function.Predicate;

public final class MediaItemPredicate implements Predicate {
  public static final MediaItemPredicate INSTANCE = new MediaItemPredicate();

  @Override
  public Predicate and(Predicate predicate) {
    return Predicate.super.and(predicate);
  }

  @Override
  public Predicate negate() {
    return Predicate.super.negate();
  }

  @Override
  public Predicate or(Predicate predicate) {
    return Predicate.super.or(predicate);
  }

  @Override
  public final boolean test(Object o) {
    return ((PremiumSku) o).isDiscounted();
  }
}
