/*
 * Provider that builds a new CameraFloatingWindow on each get call, using the Context obtained
 * from the injected context provider at that moment.
 */
package app.floating.camera;

import android.content.Context;

import javax.inject.Provider;

public final class CameraFloatingWindowFactory implements Provider {

    public final Provider<Context> contextProvider;

    public CameraFloatingWindowFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new CameraFloatingWindow(context);
    }
}
