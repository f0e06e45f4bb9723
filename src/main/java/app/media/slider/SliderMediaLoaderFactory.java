package app.media.slider;

import android.content.Context;

import app.media.migration.MediaDirectories;
import e.a.e.a.b.preference.PreferenceStorage;
import javax.inject.Provider;

public final class SliderMediaLoaderFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<PreferenceStorage> dataProvider;
    public final Provider<MediaDirectories> settingsProvider;

    public SliderMediaLoaderFactory(Provider<Context> contextProvider, Provider<PreferenceStorage> dataProvider, Provider<MediaDirectories> settingsProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new SliderMediaLoader, reading the three providers once each in
        // constructor order. Nothing is cached.
        return new SliderMediaLoader(contextProvider.get(), dataProvider.get(), settingsProvider.get());
    }

}
