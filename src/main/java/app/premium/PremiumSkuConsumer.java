/*
 * Turns a list of SKUs into the premium product offered to a premium view listener, or reports an
 * error when no product matches.
 */
package app.premium;

import billing.sku.Product;
import com.tools.screenshot.premiumstatus.reward.PremiumSku;

import java.util.Optional;
import java.util.function.Consumer;

import java.util.Collections;
import java.util.List;

public final class PremiumSkuConsumer implements Consumer<PremiumView.PremiumViewListener> {
  public final PremiumBillingPresenter presenter;

  public final List skus;

  public PremiumSkuConsumer(PremiumBillingPresenter presenter, List skus) {
    this.presenter = presenter;
    this.skus = skus;
  }

  @Override
  public final void accept(PremiumView.PremiumViewListener listener) {
    PremiumBillingPresenter presenter = this.presenter;
    List skus = this.skus;
    // If findFirstProduct returns a product, it is wrapped in a PremiumSku. A premium status SKU,
    // when one is found, goes to a SelectedSkuConsumer built around that PremiumSku. The listener
    // then receives the PremiumSku as a one-element list.
    Optional<Product> premiumProduct = presenter.findFirstProduct(skus);
    if (premiumProduct.isPresent()) {
      PremiumSku premiumSku = new PremiumSku(premiumProduct.get());
      presenter.findPremiumStatusSku(skus).ifPresent(new SelectedSkuConsumer(premiumSku));
      listener.onProductsLoaded(Collections.singletonList(premiumSku));
    } else {
      // When nothing matches, the listener gets a RuntimeException instead of products.
      listener.onError(new RuntimeException("Could not find 4.99$ Sku!"));
    }
  }
}
