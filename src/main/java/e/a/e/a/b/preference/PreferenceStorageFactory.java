/*
 * Provider that hands out the shared PreferenceStorage, passing the provided Context to
 * getInstance, so only the context from the first creation takes effect.
 */
package e.a.e.a.b.preference;

import android.content.Context;
import javax.inject.Provider;

public final class PreferenceStorageFactory implements Provider<PreferenceStorage> {
    public final Provider<Context> contextProvider;

    public PreferenceStorageFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PreferenceStorage get() {
        PreferenceStorage instance = PreferenceStorage.getInstance(contextProvider.get());
        // Keeps the Provider contract of never returning null.
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return instance;
        }
    }
}
