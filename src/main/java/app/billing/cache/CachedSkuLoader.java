/*
 * Loads cached products for every id listed in a catalog, as a Callable that can run on a
 * background executor or task.
 */
package app.billing.cache;

import android.util.Log;

import com.zaltaza.billingr.cache.BillingrCache;

import billing.sku.Product;
import billing.sku.ProductCatalog;
import billing.sku.ProductType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CachedSkuLoader implements Callable<List<Product>> {
    public final BillingrCache cache;
    public final ProductCatalog request;

    public CachedSkuLoader(BillingrCache cache, ProductCatalog request) {
        this.cache = cache;
        this.request = request;
    }

    @Override
    public List<Product> call() {
        // A failed lookup is logged and skipped, so the result can be shorter than the request,
        // and it is empty when the catalog lists no ids.
        List<Product> skus = new ArrayList<>();
        for (Map.Entry<ProductType, Collection<String>> entry : request.skusByType.entrySet()) {
            for (String skuId : entry.getValue()) {
                try {
                    // The map key supplies the product type that goes with each id for the lookup.
                    skus.add(cache.getSku(entry.getKey(), skuId));
                } catch (Throwable e) {
                    Log.e("BillingrCache", "Failed to get sku from cache!", e);
                }
            }
        }
        return skus;
    }
}
