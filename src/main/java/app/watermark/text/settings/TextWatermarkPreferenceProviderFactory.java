/*
 * A Provider that creates a new TextWatermarkPreferenceProvider on each get() call, fetching the
 * Context and PreferenceStorage from the injected providers at that moment rather than at
 * construction.
 */
package app.watermark.text.settings;

import android.content.Context;

import e.a.e.a.b.preference.PreferenceStorage;
import javax.inject.Provider;

public final class TextWatermarkPreferenceProviderFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<PreferenceStorage> preferencesProvider;

    public TextWatermarkPreferenceProviderFactory(Provider<Context> contextProvider, Provider<PreferenceStorage> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        PreferenceStorage preferences = preferencesProvider.get();
        // Each returned tool is a new instance; this factory keeps no reference to it.
        return new TextWatermarkPreferenceProvider(context, preferences);
    }
}
