package app.billing.core.google;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.zaltaza.billingr.google.GoogleBillingr;

import tasks.Continuation;
import tasks.Task;

/**
 * Hands the result of a purchase query to the billing's purchases listener, the same way the
 * billing client reports the result of a purchase flow. A failed query, or a billing that was
 * destroyed meanwhile, is only logged.
 */
public final class PurchaseQueryContinuation implements Continuation<Purchase.PurchasesResult, Void> {

    public final GoogleBillingr billingr;

    public PurchaseQueryContinuation(GoogleBillingr billingr) {
        this.billingr = billingr;
    }

    @Override
    public Void then(Task<Purchase.PurchasesResult> task) {
        PurchasesUpdatedListener listener = billingr.purchasesListener;
        Purchase.PurchasesResult result = task.getResult();
        if (task.getError() != null || result == null || listener == null) {
            Log.w("GoogleBillingClient", "queryPurchases failed", task.getError());
            return null;
        }
        listener.onPurchasesUpdated(result.getBillingResult(), result.getPurchasesList());
        return null;
    }
}
