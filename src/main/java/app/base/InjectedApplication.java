/*
 * Application base that injects itself through the injector field once DaggerApplication's own
 * onCreate has run.
 */
package app.base;

import app.base.di.Injector;

import dagger.android.support.DaggerApplication;

public abstract class InjectedApplication extends DaggerApplication {

    public Injector injector;

    @Override
    public void onCreate() {
        super.onCreate();
        injector.inject(this);
    }
}
