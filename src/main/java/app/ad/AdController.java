package app.ad;

import c.q.f_2;
import c.q.i_2;
import c.q.r;

/**
 * Ads expose load state, two listener kinds and an onDestroy tied to ON_DESTROY.
 */
public interface AdController extends i_2
{
    boolean isLoaded();

    void setAdCallback(AdStateListener listener);

    void setAdListener(AdEventListener listener);

    //---------------------------------------------------------------------------------------------
    //  Lifecycle callbacks
    //---------------------------------------------------------------------------------------------
    @r(f_2.a.ON_DESTROY)
    void onDestroy();
}
