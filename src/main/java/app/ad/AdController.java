/*
 * Contract for an ad object that reports whether it is loaded and takes a state callback and an
 * event listener. It is released through onDestroy, which runs when the Lifecycle it observes
 * reaches ON_DESTROY.
 */
package app.ad;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface AdController extends LifecycleObserver
{
    boolean isLoaded();

    void setAdCallback(AdStateListener listener);

    void setAdListener(AdEventListener listener);

    //---------------------------------------------------------------------------------------------
    //  Lifecycle callbacks
    //---------------------------------------------------------------------------------------------
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();
}
