package app.ad.appopen;

import app.ad.AdEventListener;

import e.f.b.b.a.n_2;
import e.f.b.b.a.u.a.a_2;

public class AppOpenAdCallback extends a_2
{

    public final AdEventListener listener;

    public AppOpenAdCallback(AdEventListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void a(n_2 loadAdError)
    {
        listener.onAdFailedToLoad();
    }
}
