package app.media.migration;

import e.a.e.a.b.preference.PreferenceStorage;

public final class MediaDirectoriesFactory implements i.a.a {
    public final i.a.a<PreferenceStorage> settingsProvider;

    public MediaDirectoriesFactory(i.a.a<PreferenceStorage> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    /**
     * Builds a new MediaDirectories on each call around the currently provided PreferenceStorage.
     */
    @Override
    public Object get() {
        PreferenceStorage settings = this.settingsProvider.get();
        return new MediaDirectories(settings);
    }
}
