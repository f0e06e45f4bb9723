/*
 * Base for home-screen ads that holds a remote-config client plus host, full-screen and banner
 * references; subclasses build the ad in createAd, and the references are dropped when the host's
 * lifecycle reaches onDestroy.
 */
package com.tools.screenshot.home;

import android.content.Context;

import app.ad.AdController;
import app.lifecycle.ActivityHost;
import remoteconfig.RemoteConfigClient;
import app.home.ad.AdScreenObserver;
import app.home.ad.AdScreenPresenter;

public abstract class AbstractHomeScreenAd implements AdScreenObserver {

    public final RemoteConfigClient adRequest;
    public ActivityHost lifecycleOwner;
    public AdScreenPresenter fullScreenAd;
    public AdController bannerAd;

    public AbstractHomeScreenAd(RemoteConfigClient adRequest) {
        this.adRequest = adRequest;
    }

    public abstract AdController createAd(Context context);

    @Override
    public void onDestroy() {
        // Nulling these keeps the destroyed host and its ads from being retained by this object.
        lifecycleOwner = null;
        fullScreenAd = null;
        bannerAd = null;
    }

    @Override
    public void setLifeCycleOwner(ActivityHost owner) {
        // The owner must be non-null; registering as its observer is what makes onDestroy fire
        // here.
        lifecycleOwner = owner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }
}
