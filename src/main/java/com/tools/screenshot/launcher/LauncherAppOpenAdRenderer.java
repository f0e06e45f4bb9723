/*
 * Shows a loaded app-open ad over the launch screen, but only while the migration is still
 * running. Before showing it marks the exitor as showing an ad, so a migration ending first does
 * not leave the screen. The exitor, the caller's callback and a callback found through
 * AppOpenAdManager are merged into one composite callback for the ad.
 */
package com.tools.screenshot.launcher;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import app.open.ad.EmptyFullScreenCallbackSupplier;
import app.open.ad.AppOpenAdManager;
import app.open.ad.ExtractAppOpenAdFunction;
import app.ad.appopen.AppOpenAdListener;
import app.ad.appopen.CompositeAppOpenCallback;

import com.google.common.collect.Lists;

public class LauncherAppOpenAdRenderer implements AppOpenAdListener, ExtendedLifecycleObserver {

    public LauncherActivity activity;

    @Override
    public void onDestroy() {
        activity = null;
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAd appOpenAd, FullScreenContentCallback callback) {
        // If the migration has already finished, the ad is never shown.
        if (activity.viewModel.migrating.get()) {
            LauncherActivity capturedActivity = activity;
            // Set before show so the exit waits even if migration completes before the ad's show
            // callback arrives.
            capturedActivity.launchScreenExitor.showingAd = true;

            CompositeAppOpenCallback compositeCallback = new CompositeAppOpenCallback(Lists.newArrayList(new FullScreenContentCallback[]{
                    capturedActivity.launchScreenExitor, callback, (FullScreenContentCallback) AppOpenAdManager.findInstance(capturedActivity)
                    .map(ExtractAppOpenAdFunction.INSTANCE).orElseGet(EmptyFullScreenCallbackSupplier.INSTANCE)}));

            appOpenAd.show(capturedActivity, compositeCallback);
        }
    }
}
