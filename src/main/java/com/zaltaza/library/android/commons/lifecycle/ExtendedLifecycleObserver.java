/*
 * AndroidX lifecycle observer interface whose annotated default methods map each of the six
 * lifecycle events to a callback that forwards to LifecycleObserverDefaults. setLifeCycleOwner
 * carries no event annotation; it is a plain method for attaching to an ActivityHost, and by
 * default it also forwards to LifecycleObserverDefaults. An implementation that overrides a
 * callback replaces that forwarding.
 */
package com.zaltaza.library.android.commons.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.ActivityHost;
import app.lifecycle.LifecycleObserverDefaults;

public interface ExtendedLifecycleObserver extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() {
        LifecycleObserverDefaults.onCreate(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() {
        LifecycleObserverDefaults.onDestroy(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() {
        LifecycleObserverDefaults.onPause(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() {
        LifecycleObserverDefaults.onResume(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() {
        LifecycleObserverDefaults.onStart(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() {
        LifecycleObserverDefaults.onStop(this);
    }

    default void setLifeCycleOwner(ActivityHost lifecycleOwner) {
        LifecycleObserverDefaults.setLifeCycleOwner(this, lifecycleOwner);
    }
}
