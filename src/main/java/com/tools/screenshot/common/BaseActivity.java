/*
 * Abstract base for the app's activities that routes the base context through a handler built from
 * the app's language configuration and wires lifecycle observers once the activity exists.
 * attachBaseContext runs first and stores the raw context before passing the handler's transformed
 * context to the superclass; onCreate later builds an AppCompatActivityHost and hands it to both
 * the context handler and the status bar.
 */
package com.tools.screenshot.common;

import android.content.Context;
import android.os.Bundle;

import com.zaltaza.library.android.commons.app.BaseContextHandler;
import com.zaltaza.library.android.commons.app.LightStatusBar;
import com.tools.screenshot.ScarApp;

import dagger.android.support.DaggerAppCompatActivity;

import e.a.a.a.bridge.ResultRegistry;
import app.lifecycle.ActivityHost;
import app.lifecycle.AppCompatActivityHost;
import timber.log.Timber;

public abstract class BaseActivity extends DaggerAppCompatActivity implements ActivityHost.HostProvider, ResultRegistry {

    public static final int NO_FLAGS = 0;
    public final BaseContextHandler contextHandler = new BaseContextHandler(ScarApp.languageConfig);
    public LightStatusBar statusBar;

    @Override
    public ActivityHost getActivityHost() {
        // Each call builds a new host, which is a different object from the one created in
        // onCreate.
        return new AppCompatActivityHost(this);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Timber.v("%s.attachBaseContext", getClass().getSimpleName());
        this.contextHandler.context = newBase;
        // The raw context is stored before the transform runs, so the handler holds the original
        // while the activity uses the transformed one.
        super.attachBaseContext(contextHandler.observerDelegate.transform(newBase));
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void attachLifeCycleOwner(ActivityHost activityHost) {
        // statusBar is never assigned in this class, so it must be set before onCreate reaches
        // this call or it throws.
        this.statusBar.setLifeCycleOwner(activityHost);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHost activityHost = new AppCompatActivityHost(this);
        contextHandler.setLifeCycleOwner(activityHost);
        attachLifeCycleOwner(activityHost);
    }
}
