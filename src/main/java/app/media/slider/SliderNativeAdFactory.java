package app.media.slider;

import android.content.Context;

import app.media.migration.MediaDirectories;
import e.a.e.a.b.preference.PreferenceStorage;

public final class SliderNativeAdFactory implements i.a.a {

    public final i.a.a<Context> contextProvider;
    public final i.a.a<PreferenceStorage> dataProvider;
    public final i.a.a<MediaDirectories> settingsProvider;

    public SliderNativeAdFactory(i.a.a<Context> contextProvider, i.a.a<PreferenceStorage> dataProvider, i.a.a<MediaDirectories> settingsProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new SliderNativeAd, reading the three providers once each in
        // constructor order. Nothing is cached.
        return new SliderNativeAd(contextProvider.get(), dataProvider.get(), settingsProvider.get());
    }

}
