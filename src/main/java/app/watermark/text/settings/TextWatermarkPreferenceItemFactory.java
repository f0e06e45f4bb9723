/*
 * A Provider that builds a new TextWatermarkPreferenceItem on each get() call, fetching a Context
 * and a PreferenceStorage from its own providers each time; nothing is cached here.
 */
package app.watermark.text.settings;

import android.content.Context;

import e.a.e.a.b.preference.PreferenceStorage;
import javax.inject.Provider;

public final class TextWatermarkPreferenceItemFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<PreferenceStorage> preferencesProvider;

    public TextWatermarkPreferenceItemFactory(Provider<Context> contextProvider, Provider<PreferenceStorage> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // Whether the same Context and PreferenceStorage are returned on each call depends on the
        // injected providers, not on this class.
        Context context = this.contextProvider.get();
        PreferenceStorage preferences = this.preferencesProvider.get();
        return new TextWatermarkPreferenceItem(context, preferences);
    }
}
