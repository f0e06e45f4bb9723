/*
 * Consumer that calls launchPurchase with the captured Activity and Product on a PremiumView;
 * ExpiryPremiumPresenter uses it to pass purchases to its delegate, so without a delegate nothing
 * happens.
 */
package app.premium;

import android.app.Activity;

import java.util.function.Consumer;
import billing.sku.Product;

public final class SkuPurchaseConsumer implements Consumer {
  public final Activity activity;
  public final Product sku;
  public SkuPurchaseConsumer(Activity activity, Product sku) {
    this.activity = activity;
    this.sku = sku;
  }

  @Override public final void accept(Object object) {
    Activity activity = this.activity;
    Product sku = this.sku;
    ((PremiumView) object).launchPurchase(activity, sku);
  }
}
