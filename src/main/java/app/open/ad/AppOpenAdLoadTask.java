package app.open.ad;

import android.app.Application;
import android.os.RemoteException;

import c.q.s;

import com.zaltaza.billboard.admob.appopenad.AdmobAppOpenAd;
import com.zaltaza.billboard.admob.appopenad.AppOpenAdDisplayer;
import app.ad.AdEventListener;
import app.ad.appopen.AdmobInitializationListener;

import e.f.b.b.e.a.e0;
import e.f.b.b.e.a.eb;
import e.f.b.b.e.a.el;
import e.f.b.b.e.a.kb;
import e.f.b.b.e.a.mk2;
import e.f.b.b.e.a.q;
import e.f.b.b.e.a.um2;
import e.f.b.b.e.a.wm2;
import e.f.b.b.e.a.xm2;
import e.f.b.b.e.a.zm2;

import java.util.Optional;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Created in onPremiumStatus for each status that arrives; it brings the manager's ad in line with
 * the status read at run time.
 */
public final class AppOpenAdLoadTask implements Callable {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadTask(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    // Creates and shows the app open ad while ads are enabled, otherwise destroys it
    @Override
    public final Object call() {
        AppOpenAdManager appOpenAdManager = this.manager;
        if (appOpenAdManager.premiumStatus.shouldShowAds()) {
            // An existing ad is reused; only its listener is reset below.
            if (appOpenAdManager.ad == null) {
                Application application = appOpenAdManager.application;
                AdmobInitializationListener admobInitializationListener = AdmobInitializationListener.INSTANCE;
                um2 settingManager = um2.e();
                // Initializes the Mobile Ads SDK once; later callers only register the listener
                synchronized (settingManager.b) {
                    // If d is already set, the listener is only added to a_4; if e_4 is set, it is
                    // called at once; otherwise this call sets d and runs the setup below.
                    if (settingManager.d) {
                        um2.e().a_4.add(admobInitializationListener);
                    } else if (settingManager.e_4) {
                        admobInitializationListener.a(settingManager.a());
                    } else {
                        settingManager.d = true;
                        um2.e().a_4.add(admobInitializationListener);
                        // A null application throws IllegalArgumentException from inside the lock.
                        if (application != null) {
                            try {
                                if (eb.b == null) {
                                    eb.b = new eb();
                                }
                                eb.b.a(application, null);
                                settingManager.d(application);
                                settingManager.c.o1(settingManager.new a(null));
                                settingManager.c.N4(new kb());
                                settingManager.c.initialize();
                                settingManager.c.T6(null, new e.f.b.b.c.b_2<>(new xm2(settingManager, application)));
                                Objects.requireNonNull(settingManager.g);
                                Objects.requireNonNull(settingManager.g);
                                e0.a(application);
                                q<Boolean> qVar = e0.G2;
                                if (!mk2.j.f.a(qVar).booleanValue() && !settingManager.b().endsWith("0")) {
                                    e.f.b.b.b.k.e_2.p2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                    settingManager.h = new zm2(settingManager);
                                    el.b.post(new wm2(settingManager, admobInitializationListener));
                                }
                            } catch (RemoteException remoteException) {
                                e.f.b.b.b.k.e_2.e2("MobileAdsSettingManager initialization failed", remoteException);
                            }
                        } else {
                            throw new IllegalArgumentException("Context cannot be null.");
                        }
                    }
                }
                // The ad and its displayer reference each other: the displayer wraps the ad, then
                // is stored on it.
                AdmobAppOpenAd appOpenAd2 = new AdmobAppOpenAd(application, "ca-app-pub-0000000000000000/0000000000");
                AppOpenAdDisplayer appOpenAdDisplayer = new AppOpenAdDisplayer(application, appOpenAd2);
                s.n.k.a(appOpenAdDisplayer);
                appOpenAd2.displayer = appOpenAdDisplayer;
                // Assigned only after setup, so if anything above throws, the field stays null and
                // the next run tries again.
                appOpenAdManager.ad = appOpenAd2;
            }
            // Runs for new and reused ads alike, resetting the listener to AdEventListener.DEFAULT
            // each time.
            appOpenAdManager.ad.setAdListener(AdEventListener.DEFAULT);
        } else {
            // Without ads, any existing ad is destroyed and dropped; with no ad this only clears
            // the field.
            Optional.ofNullable(appOpenAdManager.ad).ifPresent(DestroyAdConsumer.INSTANCE);
            appOpenAdManager.ad = null;
        }
        // Always returns null; the task runs for its effect.
        return null;
    }
}
