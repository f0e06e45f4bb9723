/*
 * Provider that builds a new LegacyFileMigrator on each get(), pulling the Context,
 * MediaDirectories and MediaStoreRepository from their own providers.
 */
package app.media.migration;

import android.content.Context;

import app.mediastore.MediaStoreRepository;
import javax.inject.Provider;

public final class LegacyFileMigratorFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<MediaDirectories> directoriesProvider;
    public final Provider<MediaStoreRepository> mediaStoreProvider;

    public LegacyFileMigratorFactory(Provider<Context> contextProvider, Provider<MediaDirectories> directoriesProvider, Provider<MediaStoreRepository> mediaStoreProvider) {
        this.contextProvider = contextProvider;
        this.directoriesProvider = directoriesProvider;
        this.mediaStoreProvider = mediaStoreProvider;
    }

    @Override
    public Object get() {
        // Dependencies are fetched at get() time rather than at construction, so each migrator
        // receives whatever instances the providers return at that moment.
        Context context = this.contextProvider.get();
        MediaDirectories directories = this.directoriesProvider.get();
        MediaStoreRepository mediaStore = this.mediaStoreProvider.get();
        return new LegacyFileMigrator(context, directories, mediaStore);
    }
}
