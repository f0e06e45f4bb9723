/*
 * Extends AbstractAdPresenter and implements AdPresenterLifecycleObserver; createAd supplies an
 * AdmobNativeAd built for the given context with a fixed ad unit identifier.
 */
package com.tools.screenshot.media.share;

import android.content.Context;

import com.zaltaza.billboard.admob.AdmobNativeAd;
import com.tools.screenshot.common.ads.AbstractAdPresenter;

import app.ui.ads.AdPresenterLifecycleObserver;
import app.ad.AdController;

public class ShareMediaAdPresenterImpl extends AbstractAdPresenter implements AdPresenterLifecycleObserver {

    @Override
    public AdController createAd(Context context) {
        return new AdmobNativeAd(context, "ca-app-pub-0000000000000000/0000000000");
    }
}
