package app.ad.appopen;

import android.util.Log;

import e.f.b.b.a.y.b_2;
import e.f.b.b.a.y.c_2;

public final class AdmobInitializationListener implements c_2
{

    /**
     * Stateless and only logs, so one shared instance serves every initialization.
     */
    public static final AdmobInitializationListener INSTANCE = new AdmobInitializationListener();

    @Override
    public final void a(b_2 initializationStatus)
    {
        Log.i("AdmobAppOpenAd", " MobileAds.initialized");
    }

}
