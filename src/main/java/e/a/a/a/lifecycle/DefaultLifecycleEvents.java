/*
 * Holds one static method per lifecycle event, each taking the observer that forwarded the event.
 * These methods are the targets of ActivityLifecycleObserver's default handlers. Their bodies are
 * empty, so an implementer that keeps a default handler gets no behaviour for that event.
 */
package e.a.a.a.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public final class DefaultLifecycleEvents {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void onCreate(ActivityLifecycleObserver observer) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void onStart(ActivityLifecycleObserver observer) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void onResume(ActivityLifecycleObserver observer) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void onPause(ActivityLifecycleObserver observer) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void onStop(ActivityLifecycleObserver observer) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void onDestroy(ActivityLifecycleObserver observer) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void onAnyEvent(ActivityLifecycleObserver observer) {
    }
}
