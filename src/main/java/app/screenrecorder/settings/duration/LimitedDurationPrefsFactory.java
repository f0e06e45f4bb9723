package app.screenrecorder.settings.duration;

import android.content.Context;

import e.a.e.a.b.preference.PreferenceStorage;

public final class LimitedDurationPrefsFactory implements i.a.a<LimitedDurationPrefs> {

    public final i.a.a<Context> contextProvider;

    public final i.a.a<PreferenceStorage> prefsProvider;

    public LimitedDurationPrefsFactory(
            i.a.a<Context> contextProvider,
            i.a.a<PreferenceStorage> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public LimitedDurationPrefs get() {
        // Each get builds a new instance, reading both providers and parsing the default amount
        // again.
        return new LimitedDurationPrefs(contextProvider.get(), prefsProvider.get());
    }
}
