/*
 * Overlay-permission contract that is also an ActivityLifecycleObserver and a RegistrarListener.
 * Implementations report through shouldAskForOverlayPermission whether to ask, take a
 * PermissionResultListener, and can be dismissed. Its lifecycle defaults are overridden so that
 * five of them delegate to OverlayPermissionDefaults, and implementations inherit those bodies
 * unless they override them.
 */
package app.home.ad.overlay;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.a.a.a.lifecycle.ActivityLifecycleObserver;
import e.a.a.a.bridge.RegistrarListener;
import com.tools.screenshot.permission.request.PermissionResultListener;

public interface OverlayPermissionScreen extends ActivityLifecycleObserver, RegistrarListener {
    boolean shouldAskForOverlayPermission();

    void dismiss();

    void setListener(PermissionResultListener permissionResultListener);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onAnyEvent() { OverlayPermissionDefaults.$default$onAnyEvent(this); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() { OverlayPermissionDefaults.$default$onCreate(this); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() { OverlayPermissionDefaults.$default$onDestroy(this); }

    /**
     * Pause and start bypass OverlayPermissionDefaults and use ActivityLifecycleObserver's
     * defaults, so changes there reach these two events directly.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() { ActivityLifecycleObserver.super.onPause(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() { OverlayPermissionDefaults.$default$onResume(this); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() { ActivityLifecycleObserver.super.onStart(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() { OverlayPermissionDefaults.$default$onStop(this); }
}
