/*
 * Provider that builds LimitedDurationPrefs from injected providers of the Context and
 * PreferenceStorage.
 */
package app.screenrecorder.settings.duration;

import android.content.Context;

import e.a.e.a.b.preference.PreferenceStorage;
import javax.inject.Provider;

public final class LimitedDurationPrefsFactory implements Provider<LimitedDurationPrefs> {

    public final Provider<Context> contextProvider;

    public final Provider<PreferenceStorage> prefsProvider;

    public LimitedDurationPrefsFactory(
            Provider<Context> contextProvider,
            Provider<PreferenceStorage> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public LimitedDurationPrefs get() {
        // Each call queries both providers and returns a new instance.
        return new LimitedDurationPrefs(contextProvider.get(), prefsProvider.get());
    }
}
