/*
 * Declares annotated default handlers for each activity lifecycle event, so a lifecycle that has
 * this observer registered invokes the matching method. Each default passes the observer to the
 * static method of the same name in DefaultLifecycleEvents. Implementers override only the events
 * they care about.
 */
package e.a.a.a.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface ActivityLifecycleObserver extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() { DefaultLifecycleEvents.onCreate(this); }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() { DefaultLifecycleEvents.onStart(this); }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() { DefaultLifecycleEvents.onResume(this); }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() { DefaultLifecycleEvents.onPause(this); }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() { DefaultLifecycleEvents.onStop(this); }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() { DefaultLifecycleEvents.onDestroy(this); }

    /**
     * ON_ANY matches every event, so this handler runs in addition to the event-specific one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onAnyEvent() { DefaultLifecycleEvents.onAnyEvent(this); }
}
