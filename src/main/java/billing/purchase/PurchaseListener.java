package billing.purchase;

import billing.sku.ProductListener;

import java.util.List;

/**
 * The party a BillingRequest reports to: it receives the products the request loads, or the
 * billing error that stopped it.
 */
public interface PurchaseListener extends ProductListener {

    /**
     * The purchased items the store reports, after a purchase query or a purchase flow; empty when
     * nothing is owned.
     */
    void onPurchasesUpdated(List<ProductInfo> purchases);
}
