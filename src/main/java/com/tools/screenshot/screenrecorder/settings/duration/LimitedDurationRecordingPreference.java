/*
 * Shows a switch whose checked state and summary come from the duration settings in
 * LimitedDurationPrefs, not from a value the switch stores itself. Every constructor ends in init.
 * init builds the settings wrapper over the app-wide PreferenceStorage, turns off persistence,
 * sets the icon and title, fills the summary, and then installs a DurationPreferenceChangeListener
 * that holds this preference. updateSummary is public and re-reads both the configured flag and
 * the duration text, so it can be run again to bring the switch back in line with the stored
 * settings.
 */
package com.tools.screenshot.screenrecorder.settings.duration;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import e.a.e.a.b.preference.PreferenceStorage;
import com.tools.screenshot.R;
import app.screenrecorder.settings.duration.DurationPreferenceChangeListener;
import app.screenrecorder.settings.duration.LimitedDurationPrefs;

public class LimitedDurationRecordingPreference extends SwitchPreferenceCompat {

    public LimitedDurationPrefs durationManager;

    public LimitedDurationRecordingPreference(Context context) {
        super(context);
        init(context);
    }

    public LimitedDurationRecordingPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LimitedDurationRecordingPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LimitedDurationRecordingPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public final void init(Context context) {
        // durationManager must be assigned before updateSummary runs further down, because
        // updateSummary reads it for both the check state and the text.
        durationManager = new LimitedDurationPrefs(context, PreferenceStorage.getInstance(context.getApplicationContext()));
        // With persistence off, the switch's value is never saved under its own key, and
        // isConfigured() stays the single source of the checked state.
        setPersistent(false);
        setIcon(R.drawable.ic_baseline_timer_24);
        setTitle(context.getString(R.string.limited_duration_rec_pref_title));
        updateSummary(context);
        setOnPreferenceChangeListener(new DurationPreferenceChangeListener(this));
    }

    public final void updateSummary(Context context) {
        setChecked(durationManager.isConfigured());
        // The format resource gets the numeric duration and the localized unit label. For example,
        // a duration of 10 and a unit label of "minutes" fill the summary string with 10 and
        // "minutes".
        setSummary(context.getString(R.string.limited_duration_rec_pref_summary, durationManager.getDuration(), getContext().getString(durationManager.getUnit().labelRes)));
    }
}
