package app.ad.admob;

import app.ad.AdStateListener;

import e.f.b.b.a.w.j_2;

public interface AdmobNativeAdListener extends AdStateListener
{
    /**
     * Adds a method receiving a j_2 ad to AdStateListener.
     */
    void onUnifiedNativeAdLoaded(j_2 ad);
}
