package e.m.a.usage;

import e.a.e.a.b.preference.PreferenceStorage;

public final class UserScreenRecFlagFactory implements i.a.a {
    public final i.a.a<PreferenceStorage> provider;

    public UserScreenRecFlagFactory(i.a.a<PreferenceStorage> provider) {
        this.provider = provider;
    }

    /**
     * Each call fetches preferences and returns a fresh flag; instances share state only through
     * preferences.
     */
    @Override
    public Object get() {
        PreferenceStorage prefs = provider.get();
        return new UserScreenRecFlag(prefs);
    }
}
