/*
 * Lifecycle logging helpers: each annotated method writes a verbose Timber line naming the
 * observer's class and the event, and setLifeCycleOwner subscribes an observer to a host's
 * lifecycle.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import timber.log.Timber;

public final class LifecycleObserverDefaults {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void onCreate(ExtendedLifecycleObserver observer) {
        // Uses the runtime class, so a subclass logs its own simple name rather than the declared
        // type.
        Timber.v("%s onCreate", observer.getClass().getSimpleName());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void onStart(ExtendedLifecycleObserver observer) {
        Timber.v("%s onStart", observer.getClass().getSimpleName());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void onStop(ExtendedLifecycleObserver observer) {
        Timber.v("%s onStop", observer.getClass().getSimpleName());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void onPause(ExtendedLifecycleObserver observer) {
        Timber.v("%s onPause", observer.getClass().getSimpleName());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void onResume(ExtendedLifecycleObserver observer) {
        Timber.v("%s onResume", observer.getClass().getSimpleName());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void onDestroy(ExtendedLifecycleObserver observer) {
        Timber.v("%s onDestroy", observer.getClass().getSimpleName());
    }

    /**
     * addObserver brings the observer up to the lifecycle's current state at once, so adding it
     * while the host is already started delivers ON_CREATE and then ON_START right away.
     */
    public static void setLifeCycleOwner(@NonNull ExtendedLifecycleObserver observer, @NonNull ActivityHost activityHost) {
        activityHost.getLifecycle().addObserver(observer);
    }
}
