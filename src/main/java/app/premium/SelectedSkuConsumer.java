/*
 * Consumer that writes the received Product into the captured PremiumSku's overrideSku field,
 * replacing any earlier value; an object that is not a Product makes the cast throw.
 */
package app.premium;

import com.tools.screenshot.premiumstatus.reward.PremiumSku;
import java.util.function.Consumer;
import billing.sku.Product;

public final class SelectedSkuConsumer implements Consumer {
  public final PremiumSku holder;

  public SelectedSkuConsumer(PremiumSku holder) {
    this.holder = holder;
  }

  @Override public final void accept(Object object) {
    PremiumSku holder = this.holder;
    Product product = (Product) object;
    holder.overrideSku = product;
  }
}
