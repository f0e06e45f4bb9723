package app.ad.admob;

import app.ad.AdEventListener;

import e.f.b.b.a.c_2;
import e.f.b.b.a.n_2;

/**
 * Forwards F, u, i and n to loaded, failed, opened and closed; the error argument is not passed
 * on.
 */
public class AdmobAdListener extends c_2
{
    public final AdEventListener listener;

    public AdmobAdListener(AdEventListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void F()
    {
        listener.onAdLoaded();
    }

    @Override
    public void u(n_2 i)
    {
        listener.onAdFailedToLoad();
    }

    @Override
    public void i()
    {
        listener.onAdOpened();
    }

    @Override
    public void n()
    {
        listener.onAdClosed();
    }
}
