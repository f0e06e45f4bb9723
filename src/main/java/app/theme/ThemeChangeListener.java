package app.theme;

import androidx.preference.Preference;

import com.zaltaza.library.android.materialcore.ThemePreference;

public final class ThemeChangeListener implements Preference.d_2 {

    public final ThemePreference preference;

    public ThemeChangeListener(ThemePreference preference) {
        this.preference = preference;
    }

    /**
     * Applies the option whose value equals newVal's string form, found via preference.f. The
     * change is always accepted.
     */
    @Override
    public final boolean a(Preference preference, Object newVal) {
        ThemeOption theme = ThemePreference.defaultTheme;
        ((ThemeOption) this.preference
                .findItemByValue(preference.f, newVal.toString()))
                .apply();
        return true;
    }
}
