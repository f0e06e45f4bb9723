package billing.request;

import billing.purchase.PurchaseListener;
import billing.purchase.QueryPurchasesRequest;

/**
 * Holds the query, listener and params together; all fields are public and mutable.
 */
public class BillingRequest {

    public boolean acknowledged;

    public QueryPurchasesRequest queryRequest;

    public PurchaseListener listener;

    public BillingParams params;

    public BillingRequest(BillingRequest.Builder builder) {
    }

    /**
     * Takes no settings; callers pass null and set the public fields afterwards.
     */
    public static class Builder {
    }
}
