/*
 * Writes a list of products into the cache, as a Callable with no result.
 */
package app.billing.cache;

import android.util.Log;

import com.zaltaza.billingr.cache.BillingrCache;

import billing.sku.Product;

import java.util.List;
import java.util.concurrent.Callable;

public final class SkuCacheWriter implements Callable<Void> {
    public final BillingrCache cache;
    public final List<Product> skus;

    public SkuCacheWriter(BillingrCache cache, List<Product> skus) {
        this.cache = cache;
        this.skus = skus;
    }

    @Override
    public Void call() {
        // Each product is written on its own; a failure is logged with that product and the loop
        // goes on to the rest.
        for (Product sku : skus) {
            try {
                cache.putSku(sku);
            } catch (Throwable e) {
                Log.e("BillingrCache", "Failed to cache sku=" + sku, e);
            }
        }
        return null;
    }

}
