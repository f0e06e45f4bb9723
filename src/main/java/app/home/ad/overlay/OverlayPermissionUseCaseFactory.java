/*
 * Builds a new OverlayPermissionUseCaseImpl on each get call from a Context and a
 * LifecyclePermissionRequester taken from their providers at that moment.
 */
package app.home.ad.overlay;

import android.content.Context;

import com.tools.screenshot.home.overlaypermission.OverlayPermissionUseCaseImpl;
import com.tools.screenshot.permission.request.LifecyclePermissionRequester;

import javax.inject.Provider;

public final class OverlayPermissionUseCaseFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<LifecyclePermissionRequester> permissionManagerProvider;

    public OverlayPermissionUseCaseFactory(Provider<Context> contextProvider, Provider<LifecyclePermissionRequester> permissionManagerProvider) {
        this.contextProvider = contextProvider;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried on every call, so how long the Context or requester lives is
        // decided by those providers, not by this factory.
        return new OverlayPermissionUseCaseImpl(this.contextProvider.get(), this.permissionManagerProvider.get());
    }
}
