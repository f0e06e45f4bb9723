/*
 * Completion callback for Mobile Ads initialization, shared through the single INSTANCE. It only
 * writes an info log entry and ignores the InitializationStatus it receives.
 */
package app.ad.appopen;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdmobInitializationListener implements OnInitializationCompleteListener
{

    public static final AdmobInitializationListener INSTANCE = new AdmobInitializationListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus)
    {
        Log.i("AdmobAppOpenAd", " MobileAds.initialized");
    }

}
