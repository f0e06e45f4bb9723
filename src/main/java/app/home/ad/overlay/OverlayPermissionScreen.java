package app.home.ad.overlay;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.a.a.a.lifecycle.ActivityLifecycleObserver;
import e.a.a.a.bridge.RegistrarListener;
import com.tools.screenshot.permission.request.PermissionResultListener;

public interface OverlayPermissionScreen extends ActivityLifecycleObserver, RegistrarListener {
    boolean canDrawOverlays();

    void dismiss();

    void setListener(PermissionResultListener permissionResultListener);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();
}
