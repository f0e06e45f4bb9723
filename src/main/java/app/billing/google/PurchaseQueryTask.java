/*
 * Callable that queries the purchases of one product type through the Play BillingClient held by
 * the given wrapper, and returns the library's result object unchanged.
 */
package app.billing.google;

import com.zaltaza.billingr.google.GoogleBillingr;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

public final class PurchaseQueryTask implements Callable<Purchase.PurchasesResult> {

    public final GoogleBillingr billingClient;
    public final String skuType;

    public PurchaseQueryTask(GoogleBillingr billingClient, String skuType) {
        this.billingClient = billingClient;
        this.skuType = skuType;
    }

    @Override
    public Purchase.PurchasesResult call() {
        BillingClient client = billingClient.billingClient;
        // This runs on whichever thread invokes call(), and skuType is passed straight to the
        // library.
        Purchase.PurchasesResult result = client.queryPurchases(skuType);
        return result;
    }
}
