package app.ad.admob;

import app.ad.AdStateListener;

import com.google.android.gms.ads.InterstitialAd;

public interface AdmobContentAdListener extends AdStateListener
{

    /**
     * Adds a method receiving an InterstitialAd ad to AdStateListener.
     */
    void onContentAdLoaded(InterstitialAd ad);

}
