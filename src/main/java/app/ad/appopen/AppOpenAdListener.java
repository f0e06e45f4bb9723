/*
 * Extends AdStateListener with one method for a loaded app-open ad, and declares nothing else of
 * its own.
 */
package app.ad.appopen;

import app.ad.AdStateListener;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public interface AppOpenAdListener extends AdStateListener
{
    /**
     * Receives an ad together with a FullScreenContentCallback.
     */
    void onAppOpenAdLoaded(AppOpenAd ad, FullScreenContentCallback callback);

}
