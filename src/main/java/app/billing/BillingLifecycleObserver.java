package app.billing;

import android.app.Activity;

import c.q.f_2;
import c.q.i_2;
import c.q.r;

import billing.request.BillingRequest;
import billing.sku.Product;
import billing.sku.ProductCatalog;

/**
 * Billing component tied to a lifecycle; its destroy() is annotated for the ON_DESTROY event.
 */
public interface BillingLifecycleObserver extends i_2 {

    // lifecycle related

    @r(f_2.a.ON_DESTROY)
    void destroy();

    void setSkuCallback(ProductCatalog productCatalog);

    void setListener(BillingRequest request);

    // launch billing flow

    void launchBillingFlow(Activity activity, Product product);
}
