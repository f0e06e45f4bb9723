/*
 * A switch preference controlling whether external audio is recorded, stored under
 * "pref_key_rec_ext_audio" and on by default. Every constructor calls applyDefaults, so
 * XML-inflated and code-built instances end up configured the same way.
 */
package com.tools.screenshot.screenrecorder.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

public class RecordAudioPreference extends SwitchPreferenceCompat {

    public RecordAudioPreference(Context context, AttributeSet attrs, int defStyleAttr,
                                 int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyDefaults(context);
    }

    public RecordAudioPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDefaults(context);
    }

    public RecordAudioPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaults(context);
    }

    public RecordAudioPreference(Context context) {
        super(context);
        applyDefaults(context);
    }

    /**
     * Runs after the super constructor has read any XML attributes, so the key, icon, title and
     * summary set here replace those values. The TRUE default only applies while no value is
     * stored yet.
     */
    public final void applyDefaults(Context context) {
        this.setKey("pref_key_rec_ext_audio");
        this.setIcon(R.drawable.ic_audiotrack_black_24dp);
        this.setTitle(context.getString(R.string.record_external_audio));
        this.setSummary(context.getString(R.string.record_external_audio_summary));
        this.setDefaultValue(Boolean.TRUE);
    }
}
