/*
 * Gives every ActivityLifecycleObserver event a default body. That body forwards this observer to
 * the same-named static method of DefaultLifecycleEvents, so implementers override only the events
 * they need.
 */
package app.observer;

import e.a.a.a.lifecycle.ActivityLifecycleObserver;
import e.a.a.a.lifecycle.DefaultLifecycleEvents;

/**
 * An ActivityLifecycleObserver whose event methods do nothing unless overridden; each default
 * runs the matching DefaultLifecycleEvents handler.
 */
public interface ILifecycleObserver extends ActivityLifecycleObserver {

    @Override
    default void onCreate() {
        DefaultLifecycleEvents.onCreate(this);
    }

    @Override
    default void onStart() {
        DefaultLifecycleEvents.onStart(this);
    }

    @Override
    default void onResume() {
        DefaultLifecycleEvents.onResume(this);
    }

    @Override
    default void onPause() {
        DefaultLifecycleEvents.onPause(this);
    }

    @Override
    default void onStop() {
        DefaultLifecycleEvents.onStop(this);
    }

    @Override
    default void onDestroy() {
        DefaultLifecycleEvents.onDestroy(this);
    }

    /**
     * onAnyEvent is defaulted the same way, so overriding it alone leaves the forwarding for the
     * other six events in place.
     */
    @Override
    default void onAnyEvent() {
        DefaultLifecycleEvents.onAnyEvent(this);
    }
}
