/*
 * Keeps the product chosen at checkout and turns it into an analytics Item with id, title and a
 * Price. findPremiumItem searches purchase updates for the first entry accepted by a
 * PurchaseMatchPredicate built from this tracker.
 */
package app.premium;

import android.content.Context;

import java.util.Optional;
import billing.purchase.ProductInfo;
import billing.sku.Product;
import app.menu.item.Item;
import app.menu.item.Price;

import java.util.Collection;
import java.util.Collections;

public class SkuTracker {
  public final Context context;
  public Product purchase;

  public SkuTracker(Context context) {
    this.context = context;
  }

  /**
   * Needs purchase to be set by launchPurchase first; otherwise getId() throws.
   */
  public final Item toAnalyticsItem() {
    Item item = new Item();
    item.id = purchase.getId();
    item.name = purchase.getTitle();
    item.price = toAnalyticsProperties();
    return item;
  }

  public final Price toAnalyticsProperties() {
    Price price = new Price();
    price.currency = purchase.getDescription();
    price.amount = purchase.getPriceMicros();
    return price;
  }

  public final Optional<ProductInfo> findPremiumItem(Collection<ProductInfo> infos) {
    // A null collection is treated as empty, so the result is then empty instead of an exception.
    return Optional.ofNullable(infos).orElse(Collections.emptyList()).stream()
        .filter(new PurchaseMatchPredicate(this)).findFirst();
  }
}
