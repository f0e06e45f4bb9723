package com.zaltaza.billboard.admob;

import android.content.Context;

import com.zaltaza.billboard.AbstractAd;

import e.f.b.b.a.e_2;

public abstract class AdmobAd extends AbstractAd {

    public Context context;
    public final String adUnitId;

    public AdmobAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /**
     * A new request object is built on every call, so each load sends its own request.
     */
    public e_2 buildAdRequest() {
        return new e_2.a().a();
    }


    @Override
    public void onDestroy() {
        // Any load after this sees a null context.
        context = null;
    }
}
