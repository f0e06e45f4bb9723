package app.media.migration;

import android.content.Context;

import app.mediastore.MediaStoreRepository;

/**
 * Builds a new LegacyFileMigrator on every get() call; nothing is cached, so each instance has its
 * own listener set.
 */
public final class LegacyFileMigratorFactory implements i.a.a {
    public final i.a.a<Context> contextProvider;
    public final i.a.a<MediaDirectories> directoriesProvider;
    public final i.a.a<MediaStoreRepository> mediaStoreProvider;

    public LegacyFileMigratorFactory(i.a.a<Context> contextProvider, i.a.a<MediaDirectories> directoriesProvider, i.a.a<MediaStoreRepository> mediaStoreProvider) {
        this.contextProvider = contextProvider;
        this.directoriesProvider = directoriesProvider;
        this.mediaStoreProvider = mediaStoreProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        MediaDirectories directories = this.directoriesProvider.get();
        MediaStoreRepository mediaStore = this.mediaStoreProvider.get();
        return new LegacyFileMigrator(context, directories, mediaStore);
    }
}
