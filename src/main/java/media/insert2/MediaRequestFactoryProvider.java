package media.insert2;

import android.content.Context;

import e.a.e.a.b.preference.PreferenceStorage;

/**
 * Every get() creates a new MediaRequestFactory from the current context and preference storage.
 */
public final class MediaRequestFactoryProvider implements i.a.a {

    public final i.a.a<Context> contextProvider;
    public final i.a.a<PreferenceStorage> preferencesProvider;

    public MediaRequestFactoryProvider(i.a.a<Context> contextProvider, i.a.a<PreferenceStorage> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return new MediaRequestFactory(contextProvider.get(), preferencesProvider.get());
    }
}
