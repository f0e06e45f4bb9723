package app.media.grid.actions;

import app.media.query.MediaItemQueryTask;

import javax.inject.Provider;

/**
 * Builds a new MediaListViewModel on each get(), asking both injected providers for a store and a
 * query task every time.
 */
public final class MediaListViewModelFactory implements Provider {

    public final Provider<MediaItemStore> viewModelProvider;
    public final Provider<MediaItemQueryTask> loaderProvider;

    public MediaListViewModelFactory(Provider<MediaItemStore> provider, Provider<MediaItemQueryTask> provider2) {
        this.viewModelProvider = provider;
        this.loaderProvider = provider2;
    }

    @Override
    public Object get() {
        return new MediaListViewModel(this.viewModelProvider.get(), this.loaderProvider.get());
    }
}
