package billing.purchase;

import billing.sku.ProductListener;

/**
 * The party a BillingRequest reports to: it receives the products the request loads, or the
 * billing error that stopped it.
 */
public interface PurchaseListener extends ProductListener {
}
