/*
 * A shared predicate that keeps media items whose isPreviewable is true. Among the types shown,
 * only ImageMediaItem returns true; the rest inherit false.
 */
package app.media.grid.actions;

import java.util.function.Predicate;

public final class PreviewablePredicate implements Predicate {
  public static final PreviewablePredicate INSTANCE = new PreviewablePredicate();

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
    return ((MediaItem) o).isPreviewable();
  }
}
