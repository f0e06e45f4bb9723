package com.zaltaza.billingr.cache;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zaltaza.billingr.google.GoogleBillingr;

import app.billing.BillingLifecycleObserver;
import app.billing.cache.CachedSkuLoader;
import app.billing.cache.CachedSkuUpdater;
import app.billing.cache.SkuCacheWriter;
import app.billing.error.BillingDetailException;
import app.billing.google.SkuDetailsWrapper;
import billing.request.BillingRequest;
import billing.sku.Product;
import billing.sku.ProductCatalog;
import billing.sku.ProductListener;
import billing.sku.ProductType;
import bolts.Task;

import java.util.List;

/**
 * Google billing with the loaded skus kept in shared preferences: every successful sku query is
 * written to the cache, and a failed one is answered from the cache, or with the billing error
 * when none of the skus is cached. Purchases always come from the billing itself.
 */
public class BillingrCache implements BillingLifecycleObserver {

    public final GoogleBillingr billingr;
    public final SharedPreferences sharedPreferences;
    public final Gson gson;

    public BillingrCache(GoogleBillingr billingr, SharedPreferences sharedPreferences, Gson gson) {
        this.billingr = billingr;
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    @Override
    public void destroy() {
        billingr.destroy();
    }

    @Override
    public void setSkuCallback(ProductCatalog productCatalog) {
        ProductCatalog request = new ProductCatalog(null);
        request.skusByType.putAll(productCatalog.skusByType);
        request.forceRefresh = productCatalog.forceRefresh;
        request.query = new CachingSkuListener(productCatalog);
        billingr.setSkuCallback(request);
    }

    @Override
    public void setListener(BillingRequest request) {
        billingr.setListener(request);
    }

    @Override
    public void launchBillingFlow(Activity activity, Product product) {
        billingr.launchBillingFlow(activity, product);
    }

    /**
     * Throws when the sku was never cached, so CachedSkuLoader skips it.
     */
    public Product getSku(ProductType type, String skuId) {
        String json = sharedPreferences.getString(getKey(type, skuId), null);
        if (json == null) {
            throw new IllegalStateException("sku not cached: " + skuId);
        }
        return gson.fromJson(json, SkuDetailsWrapper.class);
    }

    public void putSku(Product sku) {
        sharedPreferences.edit().putString(getKey(sku.getType(), sku.getId()), gson.toJson(sku)).apply();
    }

    public static String getKey(ProductType type, String skuId) {
        return "billingr_sku_" + type.name() + "_" + skuId;
    }

    /**
     * Passes the query's outcome on to the catalog's own listener, through the cache.
     */
    public class CachingSkuListener implements ProductListener {

        public final ProductCatalog catalog;

        public CachingSkuListener(ProductCatalog catalog) {
            this.catalog = catalog;
        }

        @Override
        public void onBillingError(BillingDetailException error) {
            Task.callInBackground(new CachedSkuLoader(BillingrCache.this, catalog))
                    .continueWith(new CachedSkuUpdater(catalog, error));
        }

        @Override
        public void onSkusLoaded(List<Product> skus) {
            Task.callInBackground(new SkuCacheWriter(BillingrCache.this, skus));
            ProductListener listener = catalog.query;
            if (listener != null) {
                listener.onSkusLoaded(skus);
            }
        }
    }
}
