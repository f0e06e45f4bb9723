/*
 * Injection provider that builds a new DeleteMediaViewModel on every get, wrapping a presenter
 * from the injected presenter provider.
 */
package media.delete.ui;

import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import javax.inject.Provider;

public final class DeleteMediaViewModelProvider implements Provider {
    public final Provider<DeleteMediaPresenter> presenterProvider;

    public DeleteMediaViewModelProvider(Provider<DeleteMediaPresenter> provider) {
        this.presenterProvider = provider;
    }

    public Object get() {
        // Whether the presenter is shared depends on the wrapped provider.
        return new DeleteMediaViewModel(this.presenterProvider.get());
    }
}
