/*
 * Declares a permission requester that is also a lifecycle observer and registrar listener.
 * Callers ask for runtime permissions, overlay access or screen capture, and results come back to
 * a listener or a host. Each lifecycle callback is redeclared with its @OnLifecycleEvent
 * annotation and only forwards to the ActivityLifecycleObserver default.
 */
package com.tools.screenshot.permission.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.a.a.a.bridge.RegistrarListener;
import e.a.a.a.lifecycle.ActivityLifecycleObserver;

public interface LifecyclePermissionRequester extends ActivityLifecycleObserver, RegistrarListener {
    /**
     * The outcome for this single permission is reported to the listener as a Boolean.
     */
    void requestPermission(String str, PermissionResultListener permissionResultListener);

    void requestScreenCapture(PermissionHost permissionHost);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onAnyEvent() {
        ActivityLifecycleObserver.super.onAnyEvent();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() {
        ActivityLifecycleObserver.super.onCreate();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() {
        ActivityLifecycleObserver.super.onDestroy();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() {
        ActivityLifecycleObserver.super.onPause();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() {
        ActivityLifecycleObserver.super.onResume();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() {
        ActivityLifecycleObserver.super.onStart();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() {
        ActivityLifecycleObserver.super.onStop();
    }

    void requestOverlayPermission(PermissionResultListener permissionResultListener);

    /**
     * Results for several permissions go to the host rather than to a listener.
     */
    void requestPermissions(PermissionRequestHost permissionRequestHost, String... permissions);
}
