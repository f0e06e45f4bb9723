/*
 * Connects billing requests to the Google Play Billing client and turns its callbacks into calls
 * on the request and catalog objects. setListener must run first: it builds the client, shares it
 * with the purchase-update listener and starts the connection, whose result
 * BillingConnectionListener reports to the presenter view before it starts a background purchase
 * query. setSkuCallback queries product details per product type, and SkuDetailsResponseHandler
 * wraps the results as SkuDetailsWrapper products, which launchBillingFlow later accepts back. The
 * billingClient field is the shared state; destroy ends the connection and clears it.
 */
package com.zaltaza.billingr.google;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.util.CommonHelpers;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.billing.BillingLifecycleObserver;
import app.billing.error.BillingDetailException;
import app.billing.google.GoogleBillingResult;
import app.billing.google.BillingResultHolder;
import app.billing.core.google.PurchaseQueryContinuation;
import app.billing.google.PurchaseQueryTask;
import app.billing.core.google.PurchasesUpdatedListener;
import app.billing.google.SkuDetailsWrapper;
import billing.purchase.QueryPurchasesRequest;
import billing.request.BillingParams;
import billing.request.BillingRequest;
import billing.sku.Product;
import billing.sku.ProductCatalog;
import billing.sku.ProductListener;
import billing.sku.ProductType;
import app.premium.PremiumBillingPresenter;
import app.premium.PremiumStatusConsumer;
import tasks.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GoogleBillingr implements BillingLifecycleObserver {

    /**
     * Null until setListener builds it and again after destroy; setSkuCallback checks for null,
     * but launchBillingFlow uses it directly.
     */
    public BillingClient billingClient;
    /**
     * Replaced on every setListener call and given the same client, so purchase updates and this
     * class work through one connection.
     */
    public PurchasesUpdatedListener purchasesListener;
    public final Context context;

    public GoogleBillingr(Context context) {
        this.context = context;
    }

    @Override
    public void setListener(BillingRequest billingRequest) {
        // The listener is stored before the checks below, so a call that throws still leaves it in
        // purchasesListener while billingClient keeps its previous value.
        PurchasesUpdatedListener listener = new PurchasesUpdatedListener(billingRequest);
        purchasesListener = listener;
        Context clientContext = context;
        // The request's acknowledged flag decides pending-purchase support; when it is false,
        // setListener throws before any client is built.
        boolean pendingPurchasesEnabled = billingRequest.acknowledged;
        if (clientContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (!pendingPurchasesEnabled) {
            throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
        }
        // The builder always enables pending purchases, which matches the check above.
        BillingClient client = BillingClient.newBuilder(clientContext).setListener(listener).enablePendingPurchases().build();
        billingClient = client;
        purchasesListener.billingClient = client;
        // A connection is started only for a client that is not ready; its outcome arrives later
        // in BillingConnectionListener, which carries the same request.
        if (!client.isReady()) {
            BillingClient currentClient = billingClient;
            BillingConnectionListener connectionListener = new BillingConnectionListener(billingRequest);
            currentClient.startConnection(connectionListener);
        }
    }

    @Override
    public void destroy() {
        // The listener is cleared first. The connection is ended only when client.isReady() is true,
        // but billingClient is set to null either way.
        this.purchasesListener = null;
        BillingClient client = billingClient;
        if (client != null) {
            if (client.isReady()) {
                client.endConnection();
            }
            billingClient = null;
        }
    }

    /**
     * Sends one query per ProductType entry, each with its own handler. A client that is not ready
     * gets SERVICE_DISCONNECTED, and an empty type string gets DEVELOPER_ERROR, both through the
     * handler. Either way the loop moves on to the next type.
     */
    @Override
    public void setSkuCallback(ProductCatalog productRequest) {
        for (Map.Entry<ProductType, Collection<String>> skuType : productRequest.skusByType.entrySet()) {
            String skuTypeString = CommonHelpers.skuTypeToString(skuType.getKey());
            ArrayList<String> skuList = new ArrayList<>(skuType.getValue());
            ArrayList<String> skus = new ArrayList<>(skuList);
            BillingClient client = billingClient;
            // Each handler keeps its ProductType key, so every detail loaded for an entry is
            // wrapped with the type it was queried under.
            SkuDetailsResponseHandler responseHandler = new SkuDetailsResponseHandler(skuType.getKey(), productRequest);
            // With no client yet (setListener has not run), the query is answered as for a client
            // that is not ready.
            if (client == null) {
                responseHandler.onSkuDetailsResponse(com.android.billingclient.api.BillingResult.newBuilder()
                        .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build(), null);
                continue;
            }
            SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder().setSkusList(skus).setType(skuTypeString).build();
            client.querySkuDetailsAsync(skuDetailsParams, responseHandler);
        }
    }

    @Override
    public void launchBillingFlow(Activity activity, Product product) {
        // The cast accepts only SkuDetailsWrapper products, the kind SkuDetailsResponseHandler
        // delivers; any other Product implementation throws ClassCastException.
        SkuDetailsWrapper skuDetailsWrapper = (SkuDetailsWrapper) product;
        // This needs a client built by setListener that destroy has not cleared.
        BillingClient client = billingClient;
        SkuDetails skuDetails = skuDetailsWrapper.skuDetails;
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        client.launchBillingFlow(activity, flowParams);
    }

    /**
     * Reports the setup result for one BillingRequest, then, on success only, fetches existing
     * purchases.
     */
    public class BillingConnectionListener implements BillingClientStateListener {

        public final BillingRequest listener;

        public BillingConnectionListener(BillingRequest listener) {
            this.listener = listener;
        }

        @Override
        public void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingClientResult) {
            GoogleBillingResult billingResult = new GoogleBillingResult(billingClientResult);
            Log.d("GoogleBillingClient", "startConnection result=" + billingResult);
            BillingParams billingParams = listener.params;
            // The setup result reaches the presenter view whether it succeeded or failed; params
            // must be a PremiumBillingPresenter or the cast throws.
            if (billingParams != null) {
                BillingResultHolder resultHolder = new BillingResultHolder(billingResult);
                ((PremiumBillingPresenter) billingParams).getView()
                        .ifPresent(new PremiumStatusConsumer(resultHolder));
            }
            if (billingResult.isSuccess()) {
                // Purchases are queried only after a successful setup and only when the request
                // carries a QueryPurchasesRequest.
                QueryPurchasesRequest queryPurchasesRequest = listener.queryRequest;
                if (queryPurchasesRequest != null) {
                    Log.v("GoogleBillingClient", "Querying purchases with request=" + queryPurchasesRequest);
                    String skuType = CommonHelpers.skuTypeToString(queryPurchasesRequest.skuType);
                    // The task runs off the calling thread; both the task and its continuation get
                    // this GoogleBillingr instance rather than the request.
                    Task.callAsyncBackground(new PurchaseQueryTask(GoogleBillingr.this, skuType))
                            .continueWith(new PurchaseQueryContinuation(GoogleBillingr.this));
                }
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            // Nothing to do: the next setListener call connects again.
        }
    }

    /**
     * Turns one product type's query answer into ProductListener calls; each type has its own
     * instance, so the listener may be called once per type.
     */
    public static class SkuDetailsResponseHandler implements SkuDetailsResponseListener {

        public final ProductType skuType;
        public final ProductCatalog request;

        public SkuDetailsResponseHandler(ProductType skuType, ProductCatalog request) {
            this.skuType = skuType;
            this.request = request;
        }

        @Override
        public void onSkuDetailsResponse(com.android.billingclient.api.BillingResult billingClientResult, List<SkuDetails> list) {
            GoogleBillingResult billingResult = new GoogleBillingResult(billingClientResult);
            Log.d("GoogleBillingClient", "querySkuDetailsAsync result=" + billingResult);

            ProductListener skuListener = request.query;
            if (skuListener != null) {
                if (billingResult.isSuccess()) {
                    List<Product> skuDetailsWrappers = new ArrayList<>();
                    // A null list on success counts as empty, so onSkusLoaded still fires, with an
                    // empty list.
                    List<SkuDetails> skuDetailsList = list != null ? list : Collections.<SkuDetails>emptyList();
                    for (SkuDetails skuDetails : skuDetailsList) {
                        skuDetailsWrappers.add(new SkuDetailsWrapper(skuType, skuDetails));
                    }
                    Log.d("GoogleBillingClient", "skusLoaded=" + skuDetailsWrappers);
                    skuListener.onSkusLoaded(skuDetailsWrappers);
                } else {
                    // The error text is the debug message of the raw library result.
                    String debugMessage = billingClientResult.getDebugMessage();
                    skuListener.onBillingError(new BillingDetailException(debugMessage));
                    Log.w("GoogleBillingClient", "loading skus failed");
                }
            } else {
                // Without a ProductListener on the catalog, the answer is only logged and no
                // caller is told.
                Log.i("GoogleBillingClient", "skuListener is not present");
            }
        }
    }
}
