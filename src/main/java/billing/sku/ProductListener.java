/*
 * Callback for a product lookup that receives either a billing error or the loaded products.
 */
package billing.sku;

import app.billing.error.BillingDetailException;

import java.util.List;

public interface ProductListener {

    void onBillingError(BillingDetailException ignoreForNow);

    void onSkusLoaded(List<Product> skus);
}
