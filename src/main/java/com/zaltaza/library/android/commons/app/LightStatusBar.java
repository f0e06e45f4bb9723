/*
 * Lifecycle observer that, when the host activity is created, sets the light-status-bar flag on
 * the window's decor view on Android 6.0 and later while the configuration is in day mode.
 * setLifeCycleOwner must run first, because it stores the host that onCreate and isDayMode read
 * and registers the observer on that host's lifecycle. onDestroy drops the host, and the remaining
 * callbacks forward to LifecycleObserverDefaults.
 */
package com.zaltaza.library.android.commons.app;

import android.content.res.Configuration;
import android.view.View;

import app.AndroidUtils;
import app.lifecycle.ActivityHost;
import app.lifecycle.LifecycleObserverDefaults;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

public class LightStatusBar implements ExtendedLifecycleObserver {

    public ActivityHost lifecycleOwner;

    @Override
    public void onCreate() {
        if (AndroidUtils.isAtLeastMarshmallow() && isDayMode()) {
            View decorView = lifecycleOwner.getActivity().getWindow().getDecorView();
            // The flag is OR-ed in, so system UI flags that are already set stay on.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private boolean isDayMode() {
        return (lifecycleOwner.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO;
    }

    @Override
    public void setLifeCycleOwner(ActivityHost lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy() {
        this.lifecycleOwner = null;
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
