package app.billing.google;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import e.b.a.a.f_2;

public final class PurchaseAcknowledgementLogger {

    public final Purchase purchase;

    public PurchaseAcknowledgementLogger(Purchase purchase) {
        this.purchase = purchase;
    }

    /**
     * Debug logging only. orderId is read with optString, so a missing key does not throw.
     */
    public final void logAcknowledgeResult(f_2 result) {
        Log.d("GooglePurchasesUpdated", "orderId=" + purchase.c.optString("orderId")
                + " acknowledgePurchase result="
                + new GoogleBillingResult(result)
        );
    }
}
