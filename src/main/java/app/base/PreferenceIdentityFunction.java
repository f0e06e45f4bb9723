/*
 * Casts its argument to Preference and returns it unchanged, so a non-Preference input throws
 * ClassCastException; shared through INSTANCE.
 */
package app.base;

import androidx.preference.Preference;

import java.util.function.Function;

public final class PreferenceIdentityFunction implements Function {

    public static final PreferenceIdentityFunction INSTANCE = new PreferenceIdentityFunction();

    @Override
    public final Object apply(Object preference) {
        return (Preference) preference;
    }
}
