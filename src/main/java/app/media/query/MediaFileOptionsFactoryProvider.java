/*
 * Creates a new MediaFileOptionsFactory on each get call, pulling a Context and a
 * PreferenceStorage from the injected providers each time. Nothing is cached here, so the
 * providers' own scoping decides whether those instances are shared.
 */
package app.media.query;

import android.content.Context;

import javax.inject.Provider;

import e.a.e.a.b.preference.PreferenceStorage;

public final class MediaFileOptionsFactoryProvider implements Provider<MediaFileOptionsFactory> {

    public final Provider<Context> contextProvider;

    public final Provider<PreferenceStorage> settingsProvider;

    public MediaFileOptionsFactoryProvider(
            Provider<Context> contextProvider,
            Provider<PreferenceStorage> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public MediaFileOptionsFactory get() {
        return new MediaFileOptionsFactory(contextProvider.get(), settingsProvider.get());
    }
}
