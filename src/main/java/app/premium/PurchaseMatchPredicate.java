/*
 * Accepts a purchase whose SKU string equals the id of the tracker's product, which lets a list of
 * purchases be narrowed to that product.
 */
package app.premium;

import billing.purchase.ProductInfo;

import java.util.function.Predicate;

import java.util.Objects;

public final class PurchaseMatchPredicate implements Predicate<ProductInfo> {
  public final SkuTracker view;

  public PurchaseMatchPredicate(SkuTracker view) {
    this.view = view;
  }

  @Override
  public final boolean test(ProductInfo productInfo) {
    SkuTracker view = this.view;
    Objects.requireNonNull(view);
    // Throws NullPointerException if the purchase's SKU is null.
    return productInfo.sku.equals(view.purchase.getId());
  }
}
