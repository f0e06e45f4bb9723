/*
 * Shared ad listener that shows an interstitial ad as soon as the ad reports it has loaded.
 */
package editor.video.compress;

import app.ad.admob.AdmobContentAdListener;

import com.google.android.gms.ads.InterstitialAd;

public final class DismissHandler implements AdmobContentAdListener {
    public static final DismissHandler INSTANCE = new DismissHandler();

    @Override
    public final void onContentAdLoaded(InterstitialAd ad) {
        ad.show();
    }
}
