/*
 * Builds slider media loaders from three injected providers: one for the context, one for the
 * preference storage and one for the media directories.
 */
package app.media.slider;

import android.content.Context;

import app.media.migration.MediaDirectories;
import e.a.e.a.b.preference.PreferenceStorage;
import javax.inject.Provider;

/**
 * This implements the raw Provider type, so get returns Object and callers must cast the result.
 */
public final class SliderMediaLoaderFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<PreferenceStorage> settingsProvider;
    public final Provider<MediaDirectories> folderPathsProvider;

    /**
     * The three providers are only stored here and are not called, so nothing is resolved until
     * get runs.
     */
    public SliderMediaLoaderFactory(Provider<Context> contextProvider, Provider<PreferenceStorage> settingsProvider, Provider<MediaDirectories> folderPathsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.folderPathsProvider = folderPathsProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new SliderMediaLoader, reading the three providers once each in
        // constructor order. Nothing is cached.
        return new SliderMediaLoader(contextProvider.get(), settingsProvider.get(), folderPathsProvider.get());
    }

}
