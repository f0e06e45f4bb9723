/*
 * Contract for a billing component tied to an Android lifecycle: it takes product and request
 * callbacks, launches a purchase flow for a product, and tears down on destroy.
 */
package app.billing;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import billing.request.BillingRequest;
import billing.sku.Product;
import billing.sku.ProductCatalog;

public interface BillingLifecycleObserver extends LifecycleObserver {

    // lifecycle related

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    void setSkuCallback(ProductCatalog productCatalog);

    void setListener(BillingRequest request);

    // launch billing flow

    void launchBillingFlow(Activity activity, Product product);
}
