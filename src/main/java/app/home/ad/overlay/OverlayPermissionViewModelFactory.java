/*
 * Builds a new OverlayPermissionViewModel on each get call, wrapping whatever
 * OverlayPermissionScreen the injected provider returns at that time.
 */
package app.home.ad.overlay;

import com.tools.screenshot.home.overlaypermission.OverlayPermissionViewModel;

import javax.inject.Provider;

public final class OverlayPermissionViewModelFactory implements Provider {
    public final Provider<OverlayPermissionScreen> useCaseProvider;

    public OverlayPermissionViewModelFactory(Provider<OverlayPermissionScreen> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public Object get() {
        return new OverlayPermissionViewModel(this.useCaseProvider.get());
    }
}
