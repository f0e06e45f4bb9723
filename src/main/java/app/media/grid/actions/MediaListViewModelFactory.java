/*
 * Provider that builds a new MediaListViewModel on each get, taking the store and query task from
 * the injected providers.
 */
package app.media.grid.actions;

import app.media.query.MediaItemQueryTask;

import javax.inject.Provider;

public final class MediaListViewModelFactory implements Provider {

    public final Provider<MediaItemStore> storeProvider;
    public final Provider<MediaItemQueryTask> loaderProvider;

    public MediaListViewModelFactory(Provider<MediaItemStore> storeProvider, Provider<MediaItemQueryTask> loaderProvider) {
        this.storeProvider = storeProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public Object get() {
        // Both providers are resolved again on every call, so instances are shared only if those
        // providers share them.
        return new MediaListViewModel(this.storeProvider.get(), this.loaderProvider.get());
    }
}
