/*
 * Keeps one process-wide flag that other code can read to learn whether app-open full-screen
 * content is up; the ad SDK drives the flag through the content callbacks, while activity
 * lifecycle events only produce verbose log lines.
 */
package com.zaltaza.billboard.admob.appopenad;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import app.ads.common.android.lifecycle.ActivityLifecycleCallbacks;
import e.a.a.a.lifecycle.ActivityLifecycleObserver;
import app.ad.AdController;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks whether full-screen content is showing through the three FullScreenContentCallback overrides. The activity
 * callbacks here only log.
 */
public class AppOpenAdDisplayer extends FullScreenContentCallback implements
        ActivityLifecycleObserver, ActivityLifecycleCallbacks {

    private static final String TAG = "AppOpenAdDisplayer";
    /**
     * Static, so every displayer instance writes the same flag, and whichever callback ran last
     * decides its value.
     */
    public static final AtomicBoolean fullScreenShowing = new AtomicBoolean(false);
    public final AdController listener;

    public AppOpenAdDisplayer(Application application, AdController listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d(TAG, "onAdDismissedFullScreenContent");
        // Dismissal is the normal end of a shown ad, so the flag returns to false here.
        fullScreenShowing.set(false);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d(TAG, "onAdFailedToShowFullScreenContent error=" + adError);
        // A failed show clears the flag as well, so content that never appeared cannot leave it
        // stuck at true.
        fullScreenShowing.set(false);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d(TAG, "onAdShowedFullScreenContent");
        fullScreenShowing.set(true);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.v(TAG, "onActivityStarted=" + activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.v(TAG, "onActivityResumed=" + activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.v(TAG, "onActivityDestroyed=" + activity);
    }
}
