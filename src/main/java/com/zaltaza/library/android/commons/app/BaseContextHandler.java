/*
 * Lifecycle observer that holds a public Context and a ContextTransform, and registers itself on
 * an activity's lifecycle through setLifeCycleOwner. The constructor replaces a null transform
 * with the identity transform, so that field is non-null until onDestroy clears it along with the
 * context. Unlike the other callbacks, onDestroy does not forward to LifecycleObserverDefaults.
 */
package com.zaltaza.library.android.commons.app;

import android.content.Context;

import app.base.ContextTransform;
import app.base.IdentityContextTransform;
import app.lifecycle.ActivityHost;
import app.lifecycle.AppCompatActivityHost;
import app.lifecycle.LifecycleObserverDefaults;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import java.util.Optional;

public class BaseContextHandler implements ExtendedLifecycleObserver {

    public Context context;
    public ContextTransform observerDelegate;

    /**
     * Precondition: the host must be an AppCompatActivityHost, because any other ActivityHost
     * fails the cast with ClassCastException.
     */
    @Override
    public void setLifeCycleOwner(ActivityHost lifecycleOwner) {
        // Registers on the lifecycle of the activity wrapped by the host.
        ((AppCompatActivityHost) lifecycleOwner).activity.getLifecycle().addObserver(this);
    }

    public BaseContextHandler(ContextTransform observerDelegate) {
        this.observerDelegate = Optional.ofNullable(observerDelegate)
                .orElse(IdentityContextTransform.INSTANCE);
    }

    @Override
    public void onCreate() {
        LifecycleObserverDefaults.onCreate(this);
    }

    @Override
    public void onDestroy() {
        observerDelegate = null;
        context = null;
    }

    @Override
    public void onPause() {
        LifecycleObserverDefaults.onPause(this);
    }

    @Override
    public void onResume() {
        LifecycleObserverDefaults.onResume(this);
    }

    @Override
    public void onStart() {
        LifecycleObserverDefaults.onStart(this);
    }

    @Override
    public void onStop() {
        LifecycleObserverDefaults.onStop(this);
    }
}
