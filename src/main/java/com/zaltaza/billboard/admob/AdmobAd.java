/*
 * Base for AdMob ads that holds the context and ad unit id subclasses load with, and builds a
 * plain request with no targeting. onDestroy clears the context, so a load after it has no context
 * to use.
 */
package com.zaltaza.billboard.admob;

import android.content.Context;

import com.zaltaza.billboard.AbstractAd;

import com.google.android.gms.ads.AdRequest;

public abstract class AdmobAd extends AbstractAd {

    public Context context;
    public final String adUnitId;

    public AdmobAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }


    @Override
    public void onDestroy() {
        context = null;
    }
}
