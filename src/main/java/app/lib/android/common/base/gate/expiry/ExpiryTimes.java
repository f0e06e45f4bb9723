package app.lib.android.common.base.gate.expiry;

import app.AndroidUtils;
import e.a.e.a.b.preference.PreferenceStorage;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public final class ExpiryTimes {

    public static final String KEY_START_DATE_TIME = "pref_key_expiry_start_date_time";

    private ExpiryTimes() {
    }

    /**
     * The stored start time, in UTC; the first load stores the current time as the start.
     */
    public static ZonedDateTime load(PreferenceStorage prefs) {
        if (!prefs.contains(KEY_START_DATE_TIME)) {
            prefs.putLong(KEY_START_DATE_TIME, AndroidUtils.nowUtc().toInstant().toEpochMilli());
        }
        return Instant.ofEpochMilli(prefs.getLong(KEY_START_DATE_TIME, 0L)).atZone(ZoneOffset.UTC);
    }
}
