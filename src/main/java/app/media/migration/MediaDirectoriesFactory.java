/*
 * Provider that creates a new MediaDirectories on each get(), wrapped around the PreferenceStorage
 * its own provider returns at that moment; that storage is the object's only state.
 */
package app.media.migration;

import e.a.e.a.b.preference.PreferenceStorage;
import javax.inject.Provider;

public final class MediaDirectoriesFactory implements Provider {
    public final Provider<PreferenceStorage> settingsProvider;

    public MediaDirectoriesFactory(Provider<PreferenceStorage> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        PreferenceStorage settings = this.settingsProvider.get();
        return new MediaDirectories(settings);
    }
}
