/*
 * Builds a new MediaRequestFactory on each get() from the current context and preference storage
 * providers. As a raw Provider, get() returns Object, which callers cast.
 */
package media.insert2;

import android.content.Context;

import e.a.e.a.b.preference.PreferenceStorage;
import javax.inject.Provider;

public final class MediaRequestFactoryProvider implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<PreferenceStorage> preferencesProvider;

    public MediaRequestFactoryProvider(Provider<Context> contextProvider, Provider<PreferenceStorage> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return new MediaRequestFactory(contextProvider.get(), preferencesProvider.get());
    }
}
