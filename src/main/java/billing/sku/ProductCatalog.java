package billing.sku;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ProductCatalog {

    /**
     * Final reference, but entries can still be added; one SKU collection per ProductType.
     */
    public final Map<ProductType, Collection<String>> skusByType = new HashMap<>();
    public boolean forceRefresh;
    public ProductListener query;

    public ProductCatalog(ProductCatalog.Builder builder) {
    }

    /**
     * Takes no settings; callers pass null and set the public fields afterwards.
     */
    public static class Builder {
    }
}
