package app.ad.appopen;

import android.os.SystemClock;

import app.ad.AdEventListener;

import e.f.b.b.a.u.a;

public class AppOpenAdHolder extends AppOpenAdCallback
{
    public a ad;
    public long loadTime;

    public AppOpenAdHolder(AdEventListener listener)
    {
        super(listener);
    }

    @Override
    public void b(a ad)
    {
        this.ad = ad;
        // uptimeMillis excludes deep sleep; set before onAdLoaded so listeners can read it.
        this.loadTime = SystemClock.uptimeMillis();
        listener.onAdLoaded();
    }
}
