package app.ad.appopen;

import app.ad.AdStateListener;

import e.f.b.b.a.l_2;
import e.f.b.b.a.u.a;

public interface AppOpenAdListener extends AdStateListener
{
    /**
     * Receives an ad together with an l_2 callback.
     */
    void onAppOpenAdLoaded(a ad, l_2 callback);

}
