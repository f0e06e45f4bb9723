/*
 * Supplies a new MediaItemQueryTask on each get call, pulling the context, media repository,
 * settings and folder paths from the four injected providers in that order. Nothing is cached, so
 * two calls build two tasks, and the providers' scoping decides whether the dependencies are
 * shared. Arguments are passed by position, so they must stay in the same order as the
 * MediaItemQueryTask constructor parameters.
 */
package app.media.query;

import android.content.Context;

import app.media.migration.MediaDirectories;

import javax.inject.Provider;

import app.mediastore.MediaRepository;
import e.a.e.a.b.preference.PreferenceStorage;

public final class MediaItemQueryTaskProvider implements Provider<MediaItemQueryTask> {

    public final Provider<Context> contextProvider;

    public final Provider<MediaRepository> mediaStoreProvider;

    public final Provider<PreferenceStorage> settingsProvider;

    public final Provider<MediaDirectories> folderPathsProvider;

    public MediaItemQueryTaskProvider(
            Provider<Context> contextProvider,
            Provider<MediaRepository> mediaStoreProvider,
            Provider<PreferenceStorage> settingsProvider,
            Provider<MediaDirectories> folderPathsProvider) {
        this.contextProvider = contextProvider;
        this.mediaStoreProvider = mediaStoreProvider;
        this.settingsProvider = settingsProvider;
        this.folderPathsProvider = folderPathsProvider;
    }

    @Override
    public MediaItemQueryTask get() {
        return new MediaItemQueryTask(contextProvider.get(), mediaStoreProvider.get(), settingsProvider.get(), folderPathsProvider.get());
    }
}
