/*
 * Runs on the UI thread after each premium-status update to bring the app open ad in line with
 * that status. While ads should show, the first run builds the ad, ties its displayer to the
 * process lifecycle, stores the ad on the manager, and resets its listener on every run. When ads
 * should not show, any existing ad is destroyed and the reference cleared.
 */
package app.open.ad;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.zaltaza.billboard.admob.appopenad.AdmobAppOpenAd;
import com.zaltaza.billboard.admob.appopenad.AppOpenAdDisplayer;
import app.ad.AdEventListener;
import app.ad.appopen.AdmobInitializationListener;

import java.util.Optional;

import java.util.concurrent.Callable;

public final class AppOpenAdLoadTask implements Callable {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadTask(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    // Creates and shows the app open ad while ads are enabled, otherwise destroys it
    @Override
    public final Object call() {
        AppOpenAdManager appOpenAdManager = this.manager;
        // onPremiumStatus sets premiumStatus before it queues this task, so the value read here is
        // the status that triggered the run.
        if (appOpenAdManager.premiumStatus.shouldShowAds()) {
            // Because of this null check, repeated enabled updates reuse the stored ad instead of
            // building a second one.
            if (appOpenAdManager.ad == null) {
                Application application = appOpenAdManager.application;
                AdmobInitializationListener admobInitializationListener = AdmobInitializationListener.INSTANCE;
                // Initializes the Mobile Ads SDK once; later callers only register the listener
                MobileAds.initialize(application, admobInitializationListener);
                AdmobAppOpenAd appOpenAd2 = new AdmobAppOpenAd(application, "ca-app-pub-0000000000000000/0000000000");
                AppOpenAdDisplayer appOpenAdDisplayer = new AppOpenAdDisplayer(application, appOpenAd2);
                ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenAdDisplayer);
                appOpenAd2.displayer = appOpenAdDisplayer;
                appOpenAdManager.ad = appOpenAd2;
            }
            // Runs on every enabled update, including when the ad already existed, so the listener
            // is always reset to AdEventListener.DEFAULT.
            appOpenAdManager.ad.setAdListener(AdEventListener.DEFAULT);
        } else {
            Optional.ofNullable(appOpenAdManager.ad).ifPresent(DestroyAdConsumer.INSTANCE);
            // Clearing the field lets a later enabled status build a fresh ad through the null
            // check above.
            appOpenAdManager.ad = null;
        }
        return null;
    }
}
