/*
 * Application initializer that keeps the app open ad in step with the premium status. init stores
 * the Application, subscribes to premiumView and asks it to showPremiumOptions. Each
 * onPremiumStatus saves the status and queues an AppOpenAdLoadTask that creates or destroys the
 * ad. The task reads application, so init must run before status updates arrive. release destroys
 * any live ad and requests premium options again.
 */
package app.open.ad;

import android.app.Activity;
import android.app.Application;

import app.ad.AdController;
import app.base.InjectedApplication;
import com.shared.library.android.commons.base.initializer.TimberInitializerBase;
import app.premium.PremiumEventHandlers;
import app.premium.PremiumStatus;
import app.premium.PremiumView;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.time.Duration;
import java.util.Optional;

import java.util.List;
import timber.log.Timber;
import bolts.Task;

public class AppOpenAdManager extends FullScreenContentCallback implements TimberInitializerBase, PremiumView.PremiumViewListener {
    public static final int DEFAULT_FLAG;
    /**
     * Null means no ad is live; AppOpenAdLoadTask fills it, and both that task and release clear
     * it.
     */
    public AdController ad;
    public Application application;
    public final PremiumView premiumView;
    /**
     * Stays null until the first onPremiumStatus call, which sets it before queueing the task that
     * reads it.
     */
    public PremiumStatus premiumStatus;

    static {
        DEFAULT_FLAG = 0;
    }

    public AppOpenAdManager(PremiumView premiumView) {
        this.premiumView = premiumView;
    }

    // Finds the instance among the initializers registered on the application
    public static Optional<AppOpenAdManager> findInstance(Activity activity) {
        // Returns empty when the application is not an InjectedApplication or none of its
        // initializers is an AppOpenAdManager. When several match, the first in stream order is
        // returned.
        return Optional.ofNullable(activity.getApplication() instanceof InjectedApplication
                ? (AppOpenAdManager) (((InjectedApplication) activity.getApplication()).injector.initializers).stream()
                .filter(AppOpenAdPredicate.INSTANCE).map(AppOpenAdCastFunction.INSTANCE)
                .findFirst().orElse(null) : null);
    }

    @Override
    public void onError(Throwable th) {
        PremiumEventHandlers.onError(this, th);
    }

    @Override
    public void init(Application application2) {
        this.application = application2;
        this.premiumView.setListener(this);
        this.premiumView.showPremiumOptions();
    }

    @Override
    public void onProductsLoaded(List list) {
        PremiumEventHandlers.setSkus(this, list);
    }

    @Override
    public void release() {
        // The ad is destroyed regardless of status, and clearing the field lets a later enabled
        // status recreate it through AppOpenAdLoadTask.
        Optional.ofNullable(this.ad).ifPresent(DestroyAdConsumer.INSTANCE);
        this.ad = null;
        this.premiumView.showPremiumOptions();
    }

    @Override
    public void onPremiumStatus(PremiumStatus premiumStatus2) {
        Timber.v("onPremiumStatusUpdated premiumStatus=%s premiumStatusType=%s", this.premiumView, premiumStatus2);
        this.premiumStatus = premiumStatus2;
        // Bolts Task.call with UI_THREAD_EXECUTOR schedules the task on the main thread and
        // returns without waiting for it to finish.
        Task.call(new AppOpenAdLoadTask(this), Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onExpiryChanged(Duration duration) {
        PremiumEventHandlers.setDuration(this, duration);
    }
}
