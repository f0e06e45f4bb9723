// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served here): initializing
// completes at once, with no adapters.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static final InitializationStatus STATUS = new InitializationStatus() {
    };

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        if (listener != null) {
            postToMainThread(() -> listener.onInitializationComplete(STATUS));
        }
    }

    /** Ad callbacks arrive on the main thread, after the call that asked for them has returned. */
    static void postToMainThread(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
