package app.theme;

import androidx.preference.Preference;

import com.zaltaza.library.android.materialcore.ThemePreference;

import lib.android.toolkit.core.material.AppTheme;

public final class ThemeChangeListener implements Preference.OnPreferenceChangeListener {

    public final ThemePreference preference;

    public ThemeChangeListener(ThemePreference preference) {
        this.preference = preference;
    }

    /**
     * Applies the option whose value equals newVal's string form, found via
     * preference.getContext(). The change is always accepted.
     */
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newVal) {
        AppTheme theme = ThemePreference.defaultTheme;
        ((AppTheme) this.preference
                .findItemByValue(preference.getContext(), newVal.toString()))
                .apply();
        return true;
    }
}
