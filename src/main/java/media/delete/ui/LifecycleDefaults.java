/*
 * Static bridges that let DeleteMediaPresenter's default lifecycle methods pass each event, with
 * the presenter, to the matching DefaultLifecycleEvents method. There is no resume bridge, since
 * the presenter handles ON_RESUME without this class.
 */
package media.delete.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.a.a.a.lifecycle.DefaultLifecycleEvents;

public final class LifecycleDefaults {

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void onAnyEvent(DeleteMediaPresenter deleteMediaPresenter) {
        // ON_ANY is dispatched along with every other event, so this bridge runs in addition to
        // the event-specific one.
        DefaultLifecycleEvents.onAnyEvent(deleteMediaPresenter);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void onCreate(DeleteMediaPresenter deleteMediaPresenter) {
        DefaultLifecycleEvents.onCreate(deleteMediaPresenter);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void onDestroy(DeleteMediaPresenter deleteMediaPresenter) {
        DefaultLifecycleEvents.onDestroy(deleteMediaPresenter);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void onPause(DeleteMediaPresenter deleteMediaPresenter) {
        DefaultLifecycleEvents.onPause(deleteMediaPresenter);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void onStart(DeleteMediaPresenter deleteMediaPresenter) {
        DefaultLifecycleEvents.onStart(deleteMediaPresenter);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void onStop(DeleteMediaPresenter deleteMediaPresenter) {
        DefaultLifecycleEvents.onStop(deleteMediaPresenter);
    }
}
