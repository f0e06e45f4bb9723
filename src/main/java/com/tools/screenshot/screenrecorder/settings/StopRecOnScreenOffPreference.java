/*
 * A switch preference that turns recording off when the screen goes off, stored under
 * "pref_stop_rec_on_screen_off" and off by default. All four constructors call applyDefaults, so
 * instances inflated from XML and instances created in code get the same key, default value, icon,
 * title and summary.
 */
package com.tools.screenshot.screenrecorder.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

public class StopRecOnScreenOffPreference extends SwitchPreferenceCompat {

    public StopRecOnScreenOffPreference(Context context, AttributeSet attrs, int defStyleAttr,
                                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyDefaults(context);
    }

    public StopRecOnScreenOffPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDefaults(context);
    }

    public StopRecOnScreenOffPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaults(context);
    }

    public StopRecOnScreenOffPreference(Context context) {
        super(context);
        applyDefaults(context);
    }

    /**
     * Runs after the super constructor has read any XML attributes, so the values set here replace
     * them. The FALSE default only applies until the user stores a value.
     */
    public final void applyDefaults(Context context) {
        this.setKey("pref_stop_rec_on_screen_off");
        setDefaultValue(Boolean.FALSE);
        setIcon(R.drawable.ic_baseline_power_settings_new_24);
        setTitle(context.getString(R.string.stop_rec_on_screen_off_setting_title));
        setSummary(context.getString(R.string.stop_rec_on_screen_off_setting_summary));
    }
}
