/*
 * Banner ad with nothing to do on show; onDestroy logs before running the inherited lifecycle
 * cleanup.
 */
package com.tools.screenshot.advertisements.google;

import app.ads.core.AdTag;
import timber.log.Timber;

public class GoogleBannerAd extends GoogleAd {

    @Override
    public void requestAd() {
        throw null;
    }

    @Override
    public void show(AdTag adTag) {
        //nothing to do here
    }

    @Override
    public void onDestroy() {
        Timber.v("Destroyed banner ad");
        super.onDestroy();
    }
}
