/*
 * Reacts to a change of the hide-floating-button preference by enabling or disabling a dependent
 * preference and logging an analytics event with the new value.
 */
package app.capture.floating;

import androidx.preference.Preference;

import analytics.event.EventBuilder;

import app.util.CommonHelpers;

import com.zaltaza.library.android.commons.app.BasePreferenceFragment;

import java.util.Objects;

public final class HideFloatingButtonPreferenceListener implements Preference.OnPreferenceChangeListener {

    public final BasePreferenceFragment fragment;

    public HideFloatingButtonPreferenceListener(BasePreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The dependent preference is only enabled while the floating button is not hidden
        boolean enabled = !Boolean.parseBoolean(newValue.toString());
        // Boolean.parseBoolean is true only for "true" in any letter case, so any other value
        // leaves the dependent preference enabled.
        Preference dependentPreference = fragment.findPreference("pref_hide_floating_button_in_rec");
        // If no preference has this key, a NullPointerException is thrown before any event is
        // logged.
        Objects.requireNonNull(dependentPreference);
        dependentPreference.setEnabled(enabled);

        EventBuilder eventBuilder = CommonHelpers.createEventBuilder(preference.getContext());
        eventBuilder.eventName = "hide_floating_btn";
        eventBuilder.setNewValue(newValue.toString());
        eventBuilder.log();

        // Returning true lets the preference store the new value.
        return true;
    }
}
