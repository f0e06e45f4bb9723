package e.a.e.a.b.preference;

import androidx.preference.Preference;

/**
 * Marker type for the key of a {@link Preference} of type {@code T}.
 */
public interface PreferenceKey<T extends Preference> {
}
