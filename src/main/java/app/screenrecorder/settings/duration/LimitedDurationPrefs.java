/*
 * Reads the limited recording duration settings from PreferenceStorage, falling back to defaults
 * when a key is absent.
 */
package app.screenrecorder.settings.duration;

import android.content.Context;

import com.tools.screenshot.R;

import e.a.e.a.b.preference.PreferenceStorage;

public class LimitedDurationPrefs {

    public static final DurationUnit DEFAULT_UNIT = DurationUnit.MIN;
    public final Context context;
    public final PreferenceStorage prefs;
    public final long defaultAmount;

    public LimitedDurationPrefs(Context context, PreferenceStorage prefs) {
        this.prefs = prefs;
        // The default amount comes from a string resource, so that resource has to hold digits or
        // construction throws NumberFormatException.
        defaultAmount = Long.parseLong(context.getString(R.string.default_value_limited_duration_rec_amount));
        this.context = context;
    }

    public long getDuration() {
        return prefs.getLong("pref_key_rec_duration_amount", defaultAmount);
    }

    public DurationUnit getUnit() {
        // A stored code that matches no unit also falls back to MIN.
        return DurationUnit.fromCode(prefs.getInt("pref_key_rec_duration_unit", DEFAULT_UNIT.code)).orElse(DEFAULT_UNIT);
    }

    /**
     * Both keys must exist. SaveDurationConsumer writes both, and disabling the setting removes
     * both.
     */
    public boolean isConfigured() {
        return prefs.contains("pref_key_rec_duration_unit") && prefs.contains("pref_key_rec_duration_amount");
    }

}
