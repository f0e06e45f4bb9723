package com.zaltaza.billingr.google;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.util.CommonHelpers;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import app.billing.BillingLifecycleObserver;
import app.billing.error.BillingDetailException;
import app.billing.google.BillingResult;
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
import e.b.a.a.b_2;
import e.b.a.a.c0;
import e.b.a.a.c_2;
import e.b.a.a.d0;
import e.b.a.a.d_2;
import e.b.a.a.e_2;
import e.b.a.a.f_2;
import e.b.a.a.h_2;
import e.b.a.a.i_2;
import e.b.a.a.l_2;
import e.b.a.a.p;
import e.b.a.a.q;
import e.b.a.a.s;
import e.b.a.a.t;
import e.b.a.a.u;
import e.b.a.a.v;
import tasks.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleBillingr implements BillingLifecycleObserver {

    public b_2 billingClient;
    public PurchasesUpdatedListener purchasesListener;
    public final Context context;

    public GoogleBillingr(Context context) {
        this.context = context;
    }

    @Override
    public void setListener(BillingRequest billingRequest) {
        // The new listener replaces purchasesListener before any check runs, so a call that throws
        // below still leaves the previous listener discarded.
        PurchasesUpdatedListener listener = new PurchasesUpdatedListener(billingRequest);
        purchasesListener = listener;
        Context clientContext = context;
        boolean pendingPurchasesEnabled = billingRequest.pendingPurchasesEnabled;
        if (clientContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        // Throws IllegalArgumentException unless the request has pendingPurchasesEnabled set. No
        // client is created in that case.
        if (!pendingPurchasesEnabled) {
            throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
        }
        b_2 client = new c_2(null, clientContext, listener);
        billingClient = client;
        // The listener and billingClient refer to the same client instance.
        purchasesListener.billingClient = client;
        if (!client.a()) {
            b_2 currentClient = billingClient;
            BillingConnectionListener connectionListener = new BillingConnectionListener(billingRequest);
            c_2 clientImpl = (c_2) currentClient;
            if (clientImpl.a()) {
                e.f.b.b.e.e.a.a("BillingClient", "Service connection is valid. No need to re-initialize.");
                connectionListener.a(q.k);
            } else {
                // client state: 1 while connecting, 3 once closed
                int state = clientImpl.a_4;
                if (state == 1) {
                    e.f.b.b.e.e.a.b("BillingClient",
                            "Client is already in the process of connecting to billing service.");
                    connectionListener.a(q.d);
                } else if (state == 3) {
                    e.f.b.b.e.e.a.b("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    connectionListener.a(q.l);
                } else {
                    // The state goes to 1 before the bind is attempted, so a second setListener
                    // call made while this one is connecting takes the state == 1 branch instead
                    // of binding twice. Every failure path below falls through to the reset to 0,
                    // so a later call can start over.
                    clientImpl.a_4 = 1;
                    u broadcastManager = clientImpl.d;
                    t purchasesReceiver = broadcastManager.b;
                    Context receiverContext = broadcastManager.a_4;
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    // The flag keeps the receiver from being registered a second time when setup
                    // is retried on the same client.
                    if (!purchasesReceiver.b) {
                        receiverContext.registerReceiver(purchasesReceiver.c.b, filter);
                        purchasesReceiver.b = true;
                    }
                    e.f.b.b.e.e.a.a("BillingClient", "Starting in-app billing setup.");
                    // The connection object is kept in h, and destroy later unbinds with it.
                    clientImpl.h = new p(clientImpl, connectionListener);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Only the first resolved service is tried. It must belong to
                    // com.android.vending and have a class name.
                    List<ResolveInfo> services = clientImpl.f.getPackageManager().queryIntentServices(intent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String className = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && className != null) {
                                ComponentName componentName = new ComponentName(packageName, className);
                                Intent bindIntent = new Intent(intent);
                                bindIntent.setComponent(componentName);
                                bindIntent.putExtra("playBillingLibraryVersion", clientImpl.b);
                                if (clientImpl.f.bindService(bindIntent, clientImpl.h, 1)) {
                                    e.f.b.b.e.e.a.a("BillingClient", "Service was bonded successfully.");
                                    return;
                                }
                                e.f.b.b.e.e.a.b("BillingClient", "Connection to Billing service is blocked.");
                            } else {
                                e.f.b.b.e.e.a.b("BillingClient", "The device doesn't have valid Play Store.");
                            }
                        }
                    }
                    // Reached when no service resolves, when the first match has no ServiceInfo,
                    // when it is not in com.android.vending or has no class name, or when
                    // bindService returns false. The state returns to 0 and connectionListener
                    // gets q.c. A successful bind returns earlier without calling
                    // connectionListener here.
                    clientImpl.a_4 = 0;
                    e.f.b.b.e.e.a.a("BillingClient", "Billing service unavailable on device.");
                    connectionListener.a(q.c);
                }
            }
        }
    }

    @Override
    public void destroy() {
        // The listener is cleared first. Teardown of the client runs only when client.a() is true,
        // but billingClient is set to null either way.
        this.purchasesListener = null;
        b_2 client = billingClient;
        if (client != null) {
            if (client.a()) {
                c_2 clientImpl = (c_2) billingClient;
                try {
                    clientImpl.d.a();
                    p serviceConnection = clientImpl.h;
                    if (serviceConnection != null) {
                        // Both fields are written under serviceConnection.f, so code that
                        // synchronizes on the same object sees them change together.
                        synchronized (serviceConnection.f) {
                            serviceConnection.h = null;
                            serviceConnection.g = true;
                        }
                    }
                    // Unbinding needs both h and g to be set. g is cleared either way, and h is
                    // cleared only after unbindService.
                    if (clientImpl.h != null && clientImpl.g != null) {
                        e.f.b.b.e.e.a.a("BillingClient", "Unbinding from service.");
                        clientImpl.f.unbindService(clientImpl.h);
                        clientImpl.h = null;
                    }
                    clientImpl.g = null;
                    ExecutorService executor = clientImpl.r;
                    if (executor != null) {
                        executor.shutdownNow();
                        clientImpl.r = null;
                    }
                } catch (Exception exception) {
                    String message = String.valueOf(exception);
                    // 48 is the length of the fixed prefix. For a 31-character message the
                    // capacity is 79.
                    int capacity = message.length() + 48;
                    e.f.b.b.e.e.a.b("BillingClient",
                            new StringBuilder(capacity).append("There was an exception while ending connection: ")
                            .append(message).toString());
                } finally {
                    // This runs in finally, so the client is marked 3 even when teardown throws.
                    // Per the log above, a client in state 3 cannot be reconnected, and
                    // setListener must build a new one.
                    clientImpl.a_4 = 3;
                }
            }
            billingClient = null;
        }
    }

    /**
     * Sends one query per ProductType entry, each with its own handler. A client for which a() is
     * false gets q.l, and an empty type string gets q.f. Either way the loop moves on to the next
     * type.
     */
    @Override
    public void setSkuCallback(ProductCatalog productRequest) {
        for (Map.Entry<ProductType, List<String>> skuType : productRequest.skusByType.entrySet()) {
            String skuTypeString = CommonHelpers.skuTypeToString(skuType.getKey());
            ArrayList<String> skuList = new ArrayList<>(skuType.getValue());
            ArrayList<String> skus = new ArrayList<>(skuList);
            b_2 client = billingClient;
            SkuDetailsResponseHandler responseHandler = new SkuDetailsResponseHandler(skuType.getKey(), productRequest);
            c_2 clientImpl = (c_2) client;
            if (!clientImpl.a()) {
                responseHandler.a(q.l, null);
                continue;
            }
            if (TextUtils.isEmpty(skuTypeString)) {
                e.f.b.b.e.e.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
                responseHandler.a(q.f, null);
                continue;
            }
            ArrayList<s> skuParams = new ArrayList<>();
            for (String sku : skus) {
                // A null or empty SKU throws out of the whole loop. Queries already sent for
                // earlier types are not withdrawn.
                if (TextUtils.isEmpty(sku)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skuParams.add(new s(sku));
            }
            // The timeout is 30000 ms. If e returns null, the handler gets clientImpl.b() straight
            // away.
            if (clientImpl.e(new l_2(clientImpl, skuTypeString, skuParams, responseHandler), 30000L,
                    new v(responseHandler)) == null) {
                responseHandler.a(clientImpl.b(), null);
            }
        }
    }

    @Override
    public void launchBillingFlow(Activity activity, Product product) {
        // The product must be a SkuDetailsWrapper, otherwise ClassCastException. A null skuDetails
        // fails the check below with "SKU cannot be null."
        SkuDetailsWrapper skuDetailsWrapper = (SkuDetailsWrapper) product;
        b_2 client = billingClient;
        SkuDetails skuDetails = skuDetailsWrapper.skuDetails;
        ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
        skuDetailsList.add(skuDetails);
        if (skuDetailsList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        int size = skuDetailsList.size();
        for (int i = 0; i < size; i++) {
            if (skuDetailsList.get(i) == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        if (skuDetailsList.size() > 1) {
            SkuDetails first = skuDetailsList.get(0);
            String firstType = first.b();
            int typeCount = skuDetailsList.size();
            for (int i = 0; i < typeCount; i++) {
                if (!firstType.equals(skuDetailsList.get(i).b())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String firstPackage = first.c();
            int packageCount = skuDetailsList.size();
            for (int i = 0; i < packageCount; i++) {
                if (!firstPackage.equals(skuDetailsList.get(i).c())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        e_2 flowParams = new e_2();
        // a is true when the first SKU's c() is non-empty. If clientImpl.l is false, that alone
        // makes the extra-params check below fail with q.g.
        flowParams.a = !skuDetailsList.get(0).c().isEmpty();
        flowParams.b = null;
        flowParams.e = null;
        flowParams.c = null;
        flowParams.d = null;
        // With b, c, d and e null, f 0 and h false, the replace, proration, account and profile
        // keys are never added to the bundle.
        flowParams.f = 0;
        flowParams.g = skuDetailsList;
        flowParams.h = false;
        c_2 clientImpl = (c_2) client;
        // From here on, failures are reported through the purchases listener and the method
        // returns without throwing.
        if (!clientImpl.a()) {
            ((PurchasesUpdatedListener) clientImpl.d.b.a_4).b(q.l, null);
            return;
        }
        ArrayList<SkuDetails> allSkuDetails = new ArrayList<>();
        allSkuDetails.addAll(flowParams.g);
        SkuDetails details = allSkuDetails.get(0);
        String skuType = details.b();
        // A "subs" SKU also needs clientImpl.i. The checks that follow stop at the first failure
        // and report its code.
        if (skuType.equals("subs") && !clientImpl.i) {
            e.f.b.b.e.e.a.b("BillingClient", "Current client doesn't support subscriptions.");
            ((PurchasesUpdatedListener) clientImpl.d.b.a_4).b(q.n, null);
            return;
        }
        String skuToReplace = flowParams.c;
        if (skuToReplace != null && !clientImpl.j) {
            e.f.b.b.e.e.a.b("BillingClient", "Current client doesn't support subscriptions update.");
            ((PurchasesUpdatedListener) clientImpl.d.b.a_4).b(q.o, null);
        } else if ((flowParams.h || flowParams.b != null || flowParams.e != null || flowParams.f != 0
                || flowParams.a) && !clientImpl.l) {
            e.f.b.b.e.e.a.b("BillingClient", "Current client doesn't support extra params for buy intent.");
            ((PurchasesUpdatedListener) clientImpl.d.b.a_4).b(q.g, null);
        } else if (allSkuDetails.size() > 1 && !clientImpl.o) {
            e.f.b.b.e.e.a.b("BillingClient", "Current client doesn't support multi-item purchases.");
            ((PurchasesUpdatedListener) clientImpl.d.b.a_4).b(q.p, null);
        } else {
            String skuDetailsString = "";
            // Joins the SKUs with ", ". Two items A and B give "A, B".
            for (int i = 0; i < allSkuDetails.size(); i++) {
                String prefix = String.valueOf(skuDetailsString);
                String item = String.valueOf(allSkuDetails.get(i));
                skuDetailsString = new StringBuilder(prefix.length() + item.length()).append(prefix).append(item)
                        .toString();
                if (i < allSkuDetails.size() - 1) {
                    skuDetailsString = String.valueOf(skuDetailsString).concat(", ");
                }
            }
            int skusLength = String.valueOf(skuDetailsString).length();
            int typeLength = skuType.length();
            // 41 is the combined length of "Constructing buy intent for " (28) and ", item type: "
            // (13).
            e.f.b.b.e.e.a.a("BillingClient",
                    new StringBuilder(skusLength + 41 + typeLength).append("Constructing buy intent for ")
                    .append(skuDetailsString).append(", item type: ").append(skuType).toString());
            Future<?> future;
            if (clientImpl.l) {
                boolean pendingPurchasesSupported = clientImpl.m;
                boolean pendingPurchasesEnabled = clientImpl.q_2;
                String libraryVersion = clientImpl.b;
                Bundle bundle = new Bundle();
                bundle.putString("playBillingLibraryVersion", libraryVersion);
                int prorationMode = flowParams.f;
                if (prorationMode != 0) {
                    bundle.putInt("prorationMode", prorationMode);
                }
                if (!TextUtils.isEmpty(flowParams.b)) {
                    bundle.putString("accountId", flowParams.b);
                }
                if (!TextUtils.isEmpty(flowParams.e)) {
                    bundle.putString("obfuscatedProfileId", flowParams.e);
                }
                if (flowParams.h) {
                    bundle.putBoolean("vr", true);
                }
                if (!TextUtils.isEmpty(flowParams.c)) {
                    bundle.putStringArrayList("skusToReplace",
                            new ArrayList<>(Arrays.asList(new String[]{flowParams.c})));
                }
                if (!TextUtils.isEmpty(flowParams.d)) {
                    bundle.putString("oldSkuPurchaseToken", flowParams.d);
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseId", null);
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("paymentsSessionData", null);
                }
                // This key is added only when the client supports pending purchases (m) and has
                // them enabled (q_2).
                if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                    bundle.putBoolean("enablePendingPurchases", true);
                }
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> offerIdTokens = new ArrayList<>();
                ArrayList<String> offerIds = new ArrayList<>();
                ArrayList<Integer> offerTypes = new ArrayList<>();
                int skuCount = allSkuDetails.size();
                boolean hasOfferIdToken = false;
                boolean hasOfferId = false;
                boolean hasOfferType = false;
                for (int i = 0; i < skuCount; i++) {
                    SkuDetails itemDetails = allSkuDetails.get(i);
                    // A skuDetailsToken is added only when non-empty, so this list can be shorter
                    // than the SKU list. The three offer lists below get one entry per SKU, using
                    // "" or 0 when the value is absent, so their indexes line up with
                    // allSkuDetails.
                    if (!itemDetails.b.optString("skuDetailsToken").isEmpty()) {
                        skuDetailsTokens.add(itemDetails.b.optString("skuDetailsToken"));
                    }
                    String originalJson = itemDetails.a;
                    String offerIdToken = "";
                    try {
                        offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                    } catch (JSONException exception) {
                        // unparsable JSON leaves the offer id token empty
                    }
                    String offerId = itemDetails.b.optString("offer_id");
                    int offerType = itemDetails.b.optInt("offer_type");
                    offerIdTokens.add(offerIdToken);
                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                    offerIds.add(offerId);
                    hasOfferId |= !TextUtils.isEmpty(offerId);
                    offerTypes.add(Integer.valueOf(offerType));
                    hasOfferType |= offerType != 0;
                }
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (hasOfferIdToken) {
                    // If any SKU carries an offer id token and clientImpl.o is false, the flow
                    // ends with q.h through the purchases listener. No buy intent is requested.
                    if (!clientImpl.o) {
                        ((PurchasesUpdatedListener) clientImpl.d.b.a_4).b(q.h, null);
                        return;
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                }
                if (hasOfferId) {
                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                }
                if (hasOfferType) {
                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                }
                boolean hasSkuPackage;
                if (!TextUtils.isEmpty(details.c())) {
                    bundle.putString("skuPackageName", details.c());
                    hasSkuPackage = true;
                } else {
                    hasSkuPackage = false;
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountName", null);
                }
                if (allSkuDetails.size() > 1) {
                    ArrayList<String> additionalSkus = new ArrayList<>(allSkuDetails.size() - 1);
                    // Starts at index 1, because the first SKU goes to the call separately as
                    // details.
                    for (int i = 1; i < allSkuDetails.size(); i++) {
                        additionalSkus.add(allSkuDetails.get(i).a());
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                }
                // PROXY_PACKAGE is read from the intent that launched the activity. If the package
                // cannot be found, its version is recorded as "package not found".
                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                    String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                    bundle.putString("proxyPackage", proxyPackage);
                    try {
                        bundle.putString("proxyPackageVersion",
                                clientImpl.e_4.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                    } catch (PackageManager.NameNotFoundException exception) {
                        bundle.putString("proxyPackageVersion", "package not found");
                    }
                }
                // Picks the first matching case. For example, p false and m true gives 9, and p, m
                // and h all false gives 6. Version 15 needs p and a non-empty c() on the first
                // SKU.
                int apiVersion = clientImpl.p && hasSkuPackage ? 15 : clientImpl.m ? 9 : flowParams.h ? 7 : 6;
                future = clientImpl.e(new c0(clientImpl, apiVersion, details, skuType, flowParams, bundle), 5000L, null);
            } else {
                future = skuToReplace != null ? clientImpl.e(new d0(clientImpl, flowParams, details), 5000L, null)
                        : clientImpl.e(new i_2(clientImpl, details, skuType), 5000L, null);
            }
            try {
                // This blocks the calling thread for up to 5000 ms while the buy intent is
                // fetched. The same 5000 ms is passed to e above.
                Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                int responseCode = e.f.b.b.e.e.a.d(buyIntentBundle, "BillingClient");
                String debugMessage = e.f.b.b.e.e.a.e(buyIntentBundle, "BillingClient");
                // A non-zero code is handed to clientImpl.d together with the bundle's debug
                // message, and no activity starts.
                if (responseCode != 0) {
                    // 52 is the 41-character prefix plus 11, enough room for any int such as
                    // -2147483648.
                    e.f.b.b.e.e.a.b("BillingClient",
                            new StringBuilder(52).append("Unable to buy item, Error response code: ")
                            .append(responseCode).toString());
                    f_2 result = new f_2();
                    result.a = responseCode;
                    result.b = debugMessage;
                    clientImpl.d(result);
                    return;
                }
                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                activity.startActivity(intent);
            } catch (TimeoutException | CancellationException exception) {
                // 68 is the prefix (50) plus "; try to reconnect" (18). The general catch below
                // uses 69, because its prefix is one character longer.
                int length = String.valueOf(skuDetailsString).length();
                e.f.b.b.e.e.a.b("BillingClient",
                        new StringBuilder(length + 68).append("Time out while launching billing flow: ; for sku: ")
                        .append(skuDetailsString).append("; try to reconnect").toString());
                ((PurchasesUpdatedListener) clientImpl.d.b.a_4).b(q.m, null);
            } catch (Exception exception) {
                int length = String.valueOf(skuDetailsString).length();
                e.f.b.b.e.e.a.b("BillingClient",
                        new StringBuilder(length + 69)
                        .append("Exception while launching billing flow: ; for sku: ").append(skuDetailsString)
                        .append("; try to reconnect").toString());
                ((PurchasesUpdatedListener) clientImpl.d.b.a_4).b(q.l, null);
            }
        }
    }

    /**
     * Receives the setup result for the connection. params, when set, must be a
     * PremiumBillingPresenter, otherwise ClassCastException.
     */
    public class BillingConnectionListener implements d_2 {

        public final BillingRequest listener;

        public BillingConnectionListener(BillingRequest listener) {
            this.listener = listener;
        }

        @Override
        public void a(f_2 billingClientResult) {
            BillingResult billingResult = new BillingResult(billingClientResult);
            Log.d("GoogleBillingClient", "startConnection result=" + billingResult);
            BillingParams billingParams = listener.params;
            if (billingParams != null) {
                BillingResultHolder resultHolder = new BillingResultHolder(billingResult);
                ((PremiumBillingPresenter) billingParams).getView()
                        .ifPresent(new PremiumStatusConsumer(resultHolder));
            }
            // Purchases are queried only after a successful setup and only when the request has a
            // queryRequest. The query runs as a background Task, and its continuation receives
            // this GoogleBillingr.
            if (billingResult.isSuccess()) {
                QueryPurchasesRequest queryPurchasesRequest = listener.queryRequest;
                if (queryPurchasesRequest != null) {
                    Log.v("GoogleBillingClient", "Querying purchases with request=" + queryPurchasesRequest);
                    String skuType = CommonHelpers.skuTypeToString(queryPurchasesRequest.skuType);
                    Task.callAsyncBackground(new PurchaseQueryTask(GoogleBillingr.this, skuType))
                            .continueWith(new PurchaseQueryContinuation(GoogleBillingr.this));
                }
            }
        }
    }

    /**
     * Maps results of one SKU query back to the catalog's listener. Each wrapper is tagged with
     * the type the query was made for.
     */
    public static class SkuDetailsResponseHandler implements h_2 {

        public final ProductType skuType;
        public final ProductCatalog request;

        public SkuDetailsResponseHandler(ProductType skuType, ProductCatalog request) {
            this.skuType = skuType;
            this.request = request;
        }

        @Override
        public void a(f_2 billingClientResult, List<SkuDetails> list) {
            BillingResult billingResult = new BillingResult(billingClientResult);
            Log.d("GoogleBillingClient", "querySkuDetailsAsync result=" + billingResult);

            ProductListener skuListener = request.query;
            if (skuListener != null) {
                if (billingResult.isSuccess()) {
                    List<Product> skuDetailsWrappers = new ArrayList<>();
                    // A null list on success is treated as empty, so onSkusLoaded still runs with
                    // no products.
                    List<SkuDetails> skuDetailsList = list != null ? list : Collections.<SkuDetails>emptyList();
                    for (SkuDetails skuDetails : skuDetailsList) {
                        skuDetailsWrappers.add(new SkuDetailsWrapper(skuType, skuDetails));
                    }
                    Log.d("GoogleBillingClient", "skusLoaded=" + skuDetailsWrappers);
                    skuListener.onSkusLoaded(skuDetailsWrappers);
                } else {
                    String debugMessage = billingClientResult.b;
                    skuListener.onBillingError(new BillingDetailException(debugMessage));
                    Log.w("GoogleBillingClient", "loading skus failed");
                }
            } else {
                // With no listener, the result is only logged and dropped.
                Log.i("GoogleBillingClient", "skuListener is not present");
            }
        }
    }
}
