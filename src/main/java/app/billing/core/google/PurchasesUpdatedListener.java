package app.billing.core.google;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import app.billing.google.GoogleBillingResult;
import app.billing.google.PurchaseAcknowledgementLogger;
import billing.purchase.ProductInfo;
import billing.purchase.PurchaseListener;
import billing.request.BillingRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Receives the purchases the billing client reports, after a purchase flow or a purchase query.
 * Purchased items the request wants acknowledged are acknowledged first; then every purchased sku
 * goes to the request's listener with its purchase token. A failed result is only logged.
 */
public class PurchasesUpdatedListener implements com.android.billingclient.api.PurchasesUpdatedListener {

    public final BillingRequest billingRequest;
    public BillingClient billingClient;

    public PurchasesUpdatedListener(BillingRequest billingRequest) {
        this.billingRequest = billingRequest;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        GoogleBillingResult result = new GoogleBillingResult(billingResult);
        Log.d("GooglePurchasesUpdated", "onPurchasesUpdated result=" + result);
        if (!result.isSuccess()) {
            return;
        }
        List<ProductInfo> productInfos = new ArrayList<>();
        for (Purchase purchase : purchases != null ? purchases : Collections.<Purchase>emptyList()) {
            // Pending purchases are not paid yet, so they grant nothing.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (billingRequest.queryRequest != null && billingRequest.queryRequest.acknowledgePurchases
                    && !purchase.isAcknowledged()) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build();
                billingClient.acknowledgePurchase(params, new PurchaseAcknowledgementLogger(purchase)::logAcknowledgeResult);
            }
            for (String sku : purchase.getSkus()) {
                productInfos.add(new ProductInfo(sku, purchase.getPurchaseToken()));
            }
        }
        PurchaseListener listener = billingRequest.listener;
        if (listener != null) {
            listener.onPurchasesUpdated(productInfos);
        }
    }
}
