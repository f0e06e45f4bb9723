package billing.purchase;

import billing.sku.ProductType;

public class QueryPurchasesRequest {
    public ProductType skuType;
    public boolean acknowledgePurchases;

    public QueryPurchasesRequest(QueryPurchasesRequest.Builder builder) {
    }

    @Override
    public String toString() {
        // Reports only these two fields, e.g. QueryPurchasesRequest{skuType=SUBSCRIPTION,
        // acknowledgePurchases=true}.
        return "QueryPurchasesRequest{" +
                "skuType=" + skuType +
                ", acknowledgePurchases=" + acknowledgePurchases +
                '}';
    }

    /**
     * Takes no settings; callers pass null and set the public fields afterwards.
     */
    public static class Builder {
    }
}
