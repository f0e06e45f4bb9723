/*
 * Provider that returns the default SharedPreferences for the provided Context, the same store
 * that SharedPreferencesStorage reads and writes.
 */
package e.a.e.a.b.preference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Provider<SharedPreferences> {
    public final Provider<Context> contextProvider;

    public SharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(contextProvider.get());
        // Turns a null result into a NullPointerException rather than return null from the
        // provider.
        if (prefs == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return prefs;
        }
    }
}
