/*
 * Preference change listener that passes the new boolean value to the sticky-notification toggle
 * and accepts the change only if that update succeeds.
 */
package app.preference;

import androidx.preference.Preference;

import com.tools.screenshot.service.preferences.ToggleServiceStickyNotificationPreference;

import java.util.Objects;
import timber.log.Timber;

public final class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    public final ToggleServiceStickyNotificationPreference toggle;

    public PreferenceChangeListener(ToggleServiceStickyNotificationPreference toggle) {
        this.toggle = toggle;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        boolean z;
        ToggleServiceStickyNotificationPreference toggle = this.toggle;
        Objects.requireNonNull(toggle);
        try {
            // The value is read with Boolean.parseBoolean on its text, so TRUE gives true and
            // anything else gives false. Any Throwable, including one from a null value, is logged
            // and returns false, which rejects the change.
            toggle.updateStickyNotification(preference.getContext(), Boolean.parseBoolean(obj.toString()));
            z = true;
        } catch (Throwable th) {
            Timber.e(th);
            z = false;
        }
        return z;
    }
}
