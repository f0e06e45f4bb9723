/*
 * Logs, at debug level, the outcome of acknowledging one purchase, tagged with that purchase's
 * order id.
 */
package app.billing.google;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public final class PurchaseAcknowledgementLogger {

    public final Purchase purchase;

    public PurchaseAcknowledgementLogger(Purchase purchase) {
        this.purchase = purchase;
    }

    public final void logAcknowledgeResult(BillingResult result) {
        // The result is wrapped so that its toString prints the response code and the debug
        // message.
        Log.d("GooglePurchasesUpdated", "orderId=" + purchase.getOrderId()
                + " acknowledgePurchase result="
                + new GoogleBillingResult(result)
        );
    }
}
