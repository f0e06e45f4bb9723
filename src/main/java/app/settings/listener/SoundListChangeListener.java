/*
 * Reacts to a change of the sound list preference: it shows the chosen sound as the play-sound
 * preference's summary, logs an analytics event carrying that sound, and accepts the change.
 */
package app.settings.listener;

import androidx.preference.Preference;

import app.util.CommonHelpers;

import com.tools.screenshot.screenshooter.preferences.PlaySoundPreference;

import analytics.event.EventBuilder;

public final class SoundListChangeListener implements Preference.OnPreferenceChangeListener {

    public final PlaySoundPreference soundPreference;

    public final String[] soundValues;

    public SoundListChangeListener(
            final PlaySoundPreference soundPreference,
            final String[] soundValues
    ) {
        this.soundPreference = soundPreference;
        this.soundValues = soundValues;
    }

    /**
     * The new value must parse as an int from 0 to soundValues.length - 1: for example "2" selects
     * soundValues[2], while text that is not a number or is out of range throws before the summary
     * changes.
     */
    @Override
    public final boolean onPreferenceChange(final Preference preference, final Object obj) {
        // The changed value is an index into the sound values
        final String newValue = this.soundValues[Integer.parseInt(obj.toString())];
        this.soundPreference.setSummary(newValue);
        final EventBuilder builder = CommonHelpers.createEventBuilder(preference.getContext());
        builder.eventName = "play_screenshot_sound_setting_change";
        builder.setNewValue(newValue.toString());
        builder.log();
        // Returning true lets the preference store the new value.
        return true;
    }
}
