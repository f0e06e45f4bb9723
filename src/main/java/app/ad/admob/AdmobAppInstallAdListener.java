package app.ad.admob;

import app.ad.AdStateListener;

import e.f.b.b.a.h_2;

public interface AdmobAppInstallAdListener extends AdStateListener
{
    /**
     * Adds a method receiving an h_2 ad to AdStateListener.
     */
    void onAppInstallAdLoaded(h_2 ad);

}
