package app.watermark.text.settings;

import android.content.Context;

import e.a.e.a.b.preference.PreferenceStorage;

/**
 * Each get() builds a new provider. Context and storage are fetched from their providers at that
 * moment, not when the factory is made.
 */
public final class TextWatermarkPreferenceProviderFactory implements i.a.a {

    public final i.a.a<Context> contextProvider;
    public final i.a.a<PreferenceStorage> preferencesProvider;

    public TextWatermarkPreferenceProviderFactory(i.a.a<Context> contextProvider, i.a.a<PreferenceStorage> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        PreferenceStorage preferences = preferencesProvider.get();
        return new TextWatermarkPreferenceProvider(context, preferences);
    }
}
