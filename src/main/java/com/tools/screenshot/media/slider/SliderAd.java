/*
 * Observes the slider screen's lifecycle and ties premium status to ad loading. Once onCreate
 * registers it as the PremiumView listener, each batch of slider items asks the view to show
 * premium options. A non-premium status with no ad held hands this object to an AdmobLoadConsumer,
 * but only after adLoader has been set. Errors, products and expiry changes are forwarded to
 * PremiumEventHandlers. onDestroy releases the ad, drops the loader and unregisters the listener,
 * so premium callbacks stop reaching this object.
 */
package com.tools.screenshot.media.slider;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.ad.LoadedAd;
import app.observer.ILifecycleObserver;
import app.premium.PremiumEventHandlers;
import app.premium.PremiumStatus;
import app.premium.PremiumView;
import app.media.slider.AdmobLoadConsumer;
import app.media.slider.DestroyConsumer;
import app.media.slider.SliderHost;
import app.media.slider.SliderItems;
import app.media.slider.SliderItemsListener;

import java.time.Duration;
import java.util.Optional;

import java.util.List;

public class SliderAd implements ILifecycleObserver, SliderItemsListener, PremiumView.PremiumViewListener {

    public final PremiumView presenter;
    public SliderHost adLoader;
    /**
     * Null means no ad is held; onPremiumStatus checks it before starting another load.
     */
    public LoadedAd ad;

    public SliderAd(PremiumView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSliderItems(SliderItems items) {
        presenter.showPremiumOptions();
    }

    @Override
    public void onError(Throwable e) {
        PremiumEventHandlers.onError(this, e);
    }

    @Override
    public void onProductsLoaded(List products) {
        PremiumEventHandlers.setSkus(this, products);
    }

    @Override
    public void onPremiumStatus(PremiumStatus status) {
        // Loads only for non-premium users who hold no ad yet; if adLoader is null, the Optional
        // skips the consumer and nothing happens.
        if (!status.isPremium() && ad == null) {
            Optional.ofNullable(adLoader).ifPresent(new AdmobLoadConsumer(this));
        }
    }

    @Override
    public void onExpiryChanged(Duration duration) {
        PremiumEventHandlers.setDuration(this, duration);
    }

    /**
     * These annotated overrides let the lifecycle call the interface defaults for each event.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        ILifecycleObserver.super.onAnyEvent();
    }

    @Override
    public void onCreate() {
        presenter.setListener(this);
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed before the references are cleared; unregistering the listener last
        // stops presenter callbacks after destroy.
        Optional.ofNullable(ad).ifPresent(DestroyConsumer.INSTANCE);
        ad = null;
        adLoader = null;
        presenter.setListener(null);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        ILifecycleObserver.super.onPause();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        ILifecycleObserver.super.onResume();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        ILifecycleObserver.super.onStart();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        ILifecycleObserver.super.onStop();
    }

    public interface AdCallback {
        void setAd(LoadedAd ad);
    }
}
