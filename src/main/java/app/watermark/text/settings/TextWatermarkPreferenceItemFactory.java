package app.watermark.text.settings;

import android.content.Context;

import e.a.e.a.b.preference.PreferenceStorage;

/**
 * Each get() builds a new item. Context and storage are fetched from their providers at that
 * moment.
 */
public final class TextWatermarkPreferenceItemFactory implements i.a.a {
    public final i.a.a<Context> contextProvider;
    public final i.a.a<PreferenceStorage> preferencesProvider;

    public TextWatermarkPreferenceItemFactory(i.a.a<Context> contextProvider, i.a.a<PreferenceStorage> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        PreferenceStorage preferences = this.preferencesProvider.get();
        return new TextWatermarkPreferenceItem(context, preferences);
    }
}
