/*
 * Makes the billing library's bind to the store's in-app billing service succeed inside
 * Robolectric. install registers the service component and its BIND intent filter with the shadow
 * package manager, then gives bindService a Binder whose queryLocalInterface returns a dynamic
 * proxy of the zzd interface. Each Bundle-returning call on that proxy gets a copy of one prepared
 * answer holding the product details and, when ownership is requested, one purchase. install has
 * to run before the app binds to billing.
 */
package com.tools.screenshot.premiumstatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.robolectric.RuntimeEnvironment;

/**
 * Test stand-in for the Play Store's billing service, which billing 4.0.0 binds to (interface
 * play_billing.zzd): every call succeeds, the remove-ads product is offered for 4.99 USD, and it is
 * owned only when the test says so.
 */
public final class FakePlayStore {

    /**
     * The same id appears in the product details JSON and in the owned item list, so both answers
     * describe one product.
     */
    public static final String REMOVE_ADS = "com.tools.screenshot.remove.ads.recorder";
    private static final String STORE = "com.android.vending";
    private static final String SERVICE = "com.android.vending.billing.InAppBillingService";

    private FakePlayStore() {
    }

    public static void install(boolean ownsRemoveAds) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(STORE, SERVICE);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(component);
        // The filter on the BIND action lets an implicit bind intent resolve to the registered
        // component.
        shadowOf(app.getPackageManager()).addIntentFilterForService(component, new IntentFilter(SERVICE + ".BIND"));

        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 0);
        // price_amount_micros is the price times one million: 4.99 USD gives 4990000.
        answer.putStringArrayList("DETAILS_LIST", new ArrayList<>(Collections.singletonList("{\"productId\":\"" + REMOVE_ADS
                + "\",\"type\":\"inapp\",\"price\":\"$4.99\",\"price_amount_micros\":4990000,\"price_currency_code\":\"USD\","
                + "\"title\":\"Remove ads (Screen Recorder)\",\"description\":\"No ads\"}")));
        String purchase = "{\"orderId\":\"GPA.1\",\"packageName\":\"" + app.getPackageName() + "\",\"productId\":\"" + REMOVE_ADS
                + "\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"token\",\"acknowledged\":true}";
        // The three purchase lists are all one element long or all empty, so item, data and
        // signature line up by index.
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", list(ownsRemoveAds, REMOVE_ADS));
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", list(ownsRemoveAds, purchase));
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", list(ownsRemoveAds, "signature"));

        Binder binder = new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                // Runs for each descriptor lookup, so every lookup gets a new proxy over the same
                // binder and answer.
                return service(this, answer);
            }
        };
        // Robolectric returns this binder for a bind with exactly this action, package and
        // component.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(SERVICE + ".BIND").setPackage(STORE).setComponent(component), component, binder);
    }

    private static ArrayList<String> list(boolean owned, String value) {
        // For example list(true, "signature") gives ["signature"] and list(false, "signature")
        // gives an empty list; both are mutable ArrayLists, the type putStringArrayList takes.
        return owned ? new ArrayList<>(Arrays.asList(value)) : new ArrayList<>();
    }

    private static IInterface service(Binder binder, Bundle answer) {
        Class<?> type = com.google.android.gms.internal.play_billing.zzd.class;
        return (IInterface) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // asBinder hands back the Binder this proxy was made for.
            if (method.getName().equals("asBinder")) {
                return binder;
            }
            // Int-returning calls report 0, the same code the answer Bundle carries under
            // RESPONSE_CODE.
            if (method.getReturnType() == int.class) {
                return 0;
            }
            // Each Bundle call gets its own copy, so a caller that changes one answer leaves the
            // next untouched; calls with any other return type get null.
            return method.getReturnType() == Bundle.class ? new Bundle(answer) : null;
        });
    }
}
