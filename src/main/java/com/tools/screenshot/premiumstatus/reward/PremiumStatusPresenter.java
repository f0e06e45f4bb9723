/*
 * View model that sits between a wrapped PremiumView and the premium status screen. It registers
 * itself as the wrapped view's listener, caches the latest sku list and purchase, and turns each
 * listener callback into an event consumer posted on eventLiveData for the screen to apply. Show
 * and purchase calls are forwarded to the wrapped view.
 */
package com.tools.screenshot.premiumstatus.reward;

import android.app.Activity;

import app.lifecycle.ResultViewModel;
import billing.sku.Product;
import app.premium.PremiumStatus;
import app.premium.PremiumView;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

public class PremiumStatusPresenter extends ResultViewModel implements PremiumView, PremiumView.PremiumViewListener {
    public final PremiumView presenter;
    public final List<PremiumSku> skus = new ArrayList<>();
    public PremiumStatus currentPurchase;

    public PremiumStatusPresenter(PremiumView presenter) {
        this.presenter = presenter;
        // Passes this out of the constructor, so the wrapped view can call back right away; the
        // skus list is already initialized by then.
        presenter.setListener(this);
    }

    @Override
    public void showLoading() {
        presenter.showLoading();
    }

    @Override
    public void hideLoading() {

        // hideLoading and onCleared both drop the cached purchase and skus before forwarding.
        currentPurchase = null;
        skus.clear();
        presenter.hideLoading();
    }

    @Override
    public void showPremiumOptions() {

        presenter.showPremiumOptions();
    }

    public Optional<PremiumSku> getFirstSku() {
        // Empty when no products are cached, so callers skip the purchase.
        return Optional.ofNullable(skus.isEmpty() ? null : skus.get(0));
    }

    @Override
    public void onProductsLoaded(List<PremiumSku> products) {

        skus.clear();
        // Replaces the cache instead of appending to it, so the first sku always comes from the
        // latest load.
        skus.addAll(products);

        // postValue delivers on the main thread and may merge values posted in quick succession,
        // keeping only the last.
        eventLiveData.postValue(new SkusUpdater(products));
    }

    @Override
    public void onError(Throwable error) {

        // An error drops the cached skus, so getFirstSku stays empty until the next successful
        // load.
        skus.clear();

        eventLiveData.postValue(new ErrorHandler());
    }

    @Override
    public void onPremiumStatus(PremiumStatus purchase) {

        currentPurchase = purchase;
        eventLiveData.postValue(new PurchaseUpdater(purchase));
    }

    @Override
    public void setListener(PremiumView.PremiumViewListener listener) {
        // The listener is fixed to this presenter at construction, and any other registration is
        // refused.
        throw new UnsupportedOperationException();
    }

    @Override
    public void launchPurchase(Activity activity, Product sku) {
        // Buys the effective product of the first cached sku through SkuPurchaseConsumer; when no
        // skus are cached nothing happens.
        getFirstSku().ifPresent(new SkuPurchaseConsumer(this, activity));
    }

    @Override
    public void onExpiryChanged(Duration duration) {
        eventLiveData.postValue(new DurationSetter(duration));
    }

    @Override
    public void onCleared() {

        currentPurchase = null;
        skus.clear();
        presenter.hideLoading();
    }
}
