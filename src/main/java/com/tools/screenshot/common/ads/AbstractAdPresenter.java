/*
 * Base for ad presenters that observe an ActivityHost's lifecycle and expose the current ad only
 * after LoadedPredicate accepts it. setLifeCycleOwner stores the host and registers this object as
 * its observer. onDestroy drops the view, host and ad references.
 */
package com.tools.screenshot.common.ads;

import android.content.Context;

import app.ad.AdController;
import app.lifecycle.ActivityHost;
import app.ui.ads.AdPresenter;
import app.ui.ads.AdPresenterLifecycleObserver;
import app.ui.ads.LoadedPredicate;

import java.util.Optional;

public abstract class AbstractAdPresenter implements AdPresenterLifecycleObserver {

    public ActivityHost lifeCycleOwner;
    public AdPresenter view;
    public AdController ad;

    public abstract AdController createAd(Context context);

    public Optional<AdController> getAd() {
        // Empty when no ad is set or when the predicate rejects it.
        return Optional.ofNullable(ad).filter(LoadedPredicate.INSTANCE);
    }

    @Override
    public void onDestroy() {
        this.view = null;
        this.lifeCycleOwner = null;
        this.ad = null;
    }

    @Override
    public void setLifeCycleOwner(ActivityHost lifeCycleOwner) {
        this.lifeCycleOwner = lifeCycleOwner;
        // lifeCycleOwner must not be null here.
        this.lifeCycleOwner.getLifecycle().addObserver(this);
    }
}
