package app.ad.admob;

import app.ad.AdStateListener;

import com.google.android.gms.ads.AdView;

public interface AdmobAppInstallAdListener extends AdStateListener
{
    /**
     * Adds a method receiving an AdView ad to AdStateListener.
     */
    void onAppInstallAdLoaded(AdView ad);

}
