/*
 * Logs an analytics event named hide_floating_btn_in_rec with the new preference value as text and
 * always accepts the change.
 */
package app.capture.floating;

import androidx.preference.Preference;

import analytics.event.EventBuilder;
import app.util.CommonHelpers;

public final class HideFloatingButtonInRecListener implements Preference.OnPreferenceChangeListener {
    public static final HideFloatingButtonInRecListener INSTANCE = new HideFloatingButtonInRecListener();

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        EventBuilder event = CommonHelpers.newEvent(preference.getContext());
        event.name = "hide_floating_btn_in_rec";
        // The new value must be non-null, since toString is called on it.
        event.setValue(obj.toString());
        event.log();
        return true;
    }
}
