/*
 * Logs an analytics event carrying the new vibrate setting as text and always accepts the change.
 */
package app.settings.listener;

import androidx.preference.Preference;

import app.util.CommonHelpers;

import analytics.event.EventBuilder;

/**
 * Analytics {@link Preference.OnPreferenceChangeListener} when the
 * vibrate preference changes its state.
 *
 * @see androidx.preference.Preference
 * @see androidx.preference.Preference.OnPreferenceChangeListener
 */
public final class VibrateListener implements Preference.OnPreferenceChangeListener {

    /**
     * Holds no state, so one shared instance can serve any preference.
     */
    public static final VibrateListener INSTANCE = new VibrateListener();

    @Override public final boolean onPreferenceChange(final Preference preference, final Object object) {
        final EventBuilder builder = CommonHelpers.createEventBuilder(preference.getContext());
        builder.eventName = "vibrate_on_screenshot";
        // Calling toString on a null new value throws, so that change is neither logged nor
        // accepted.
        builder.setNewValue(object.toString());
        builder.log();
        // Returning true lets the preference store the new value.
        return true;
    }
}
