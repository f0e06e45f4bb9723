/*
 * Matches a Product whose getId() equals the captured id; a null captured id matches nothing,
 * while a product with a null id throws.
 */
package app.premium;

import java.util.function.Predicate;
import billing.sku.Product;

public final class SkuIdPredicate implements Predicate<Product> {
  public final String skuId;
  public SkuIdPredicate(String skuId) {
    this.skuId = skuId;
  }

  @Override public final boolean test(Product product) {
    return product.getId().equals(skuId);
  }
}
