package app.billing.google;

import android.text.TextUtils;

import com.zaltaza.billingr.google.GoogleBillingr;
import com.android.billingclient.api.Purchase;

import e.b.a.a.c_2;
import e.b.a.a.j_2;
import e.b.a.a.q;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Queries purchases for one sku type. It never throws for a failed query; each failure becomes its
 * own result code.
 */
public final class PurchaseQueryTask implements Callable<Purchase.a> {

    public final GoogleBillingr billingClient;
    public final String skuType;

    public PurchaseQueryTask(GoogleBillingr billingClient, String skuType) {
        this.billingClient = billingClient;
        this.skuType = skuType;
    }

    @Override
    public Purchase.a call() {
        c_2 client = (c_2) billingClient.client;
        Purchase.a result;
        // The client state and the sku type are checked before anything is submitted, and each
        // failed check has its own code.
        if (!client.a()) {
            result = new Purchase.a(q.l, null);
        } else if (TextUtils.isEmpty(skuType)) {
            e.f.b.b.e.e.a.b("BillingClient", "Please provide a valid SKU type.");
            result = new Purchase.a(q.f, null);
        } else {
            Future<?> future = client.e(new j_2(client, skuType), 5000L, null);
            try {
                // The wait is capped at 5000 ms. A timeout or cancellation maps to a different
                // code than any other failure.
                result = (Purchase.a) future.get(5000L, TimeUnit.MILLISECONDS);
            } catch (TimeoutException | CancellationException ex) {
                result = new Purchase.a(q.m, null);
            } catch (Exception ex) {
                result = new Purchase.a(q.j, null);
            }
        }
        return result;
    }
}
