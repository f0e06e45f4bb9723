/*
 * Static bodies for OverlayPermissionScreen's lifecycle defaults, each passing the screen to the
 * matching DefaultLifecycleEvents handler. The interface routes onAnyEvent, onCreate, onDestroy,
 * onResume and onStop through here. onPause and onStart call ActivityLifecycleObserver's own
 * defaults directly, so this class has no pause or start entries. Changing one of these methods
 * changes behavior for every implementation that keeps the default.
 */
package app.home.ad.overlay;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.a.a.a.lifecycle.DefaultLifecycleEvents;

public final class OverlayPermissionDefaults {
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void $default$onAnyEvent(OverlayPermissionScreen overlayPermissionScreen) {
        DefaultLifecycleEvents.onAnyEvent(overlayPermissionScreen);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void $default$onCreate(OverlayPermissionScreen overlayPermissionScreen) {
        DefaultLifecycleEvents.onCreate(overlayPermissionScreen);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void $default$onDestroy(OverlayPermissionScreen overlayPermissionScreen) {
        DefaultLifecycleEvents.onDestroy(overlayPermissionScreen);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void $default$onResume(OverlayPermissionScreen overlayPermissionScreen) {
        DefaultLifecycleEvents.onResume(overlayPermissionScreen);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void $default$onStop(OverlayPermissionScreen overlayPermissionScreen) {
        DefaultLifecycleEvents.onStop(overlayPermissionScreen);
    }
}
