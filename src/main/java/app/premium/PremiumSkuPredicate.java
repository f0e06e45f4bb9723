/*
 * Matches a purchase whose sku string exactly equals an entry in
 * PremiumBillingPresenter.PREMIUM_SKUS; hasPremiumSku shares this singleton.
 */
package app.premium;

import java.util.function.Predicate;
import billing.purchase.ProductInfo;

public final class PremiumSkuPredicate implements Predicate<ProductInfo> {

  public static final PremiumSkuPredicate INSTANCE = new PremiumSkuPredicate();

  @Override public final boolean test(ProductInfo productInfo) {
    return PremiumBillingPresenter.PREMIUM_SKUS.contains(productInfo.sku);
  }
}
