/*
 * Bolts continuation that passes the outcome of a cached-product lookup to the catalog's listener:
 * the loaded products on success, otherwise an error.
 */
package app.billing.cache;

import bolts.Continuation;
import bolts.Task;

import app.billing.error.BillingDetailException;
import billing.sku.ProductCatalog;
import billing.sku.ProductListener;

import java.util.List;

public final class CachedSkuUpdater implements Continuation {
    public final ProductCatalog callback;
    public final BillingDetailException error;

    /**
     * The error is the fallback reported when the cache yields no products, and it is passed on as
     * given.
     */
    public CachedSkuUpdater(ProductCatalog callback, BillingDetailException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Object then(Task task) {
        ProductListener listener = callback.query;
        // With no listener set, the outcome is dropped without any report.
        if (listener != null) {
            // A non-null task.getError() takes priority over any result. It is wrapped and reported as an
            // error.
            if (task.getError() != null) {
                listener.onBillingError(new BillingDetailException(task.getError()));
            } else {
                List list = (List) task.getResult();
                if (list != null && !list.isEmpty()) {
                    listener.onSkusLoaded(list);
                } else {
                    // no cached skus: report the given error
                    listener.onBillingError(error);
                }
            }
        }
        // The continuation's own task therefore always completes with a null result.
        return null;
    }
}
