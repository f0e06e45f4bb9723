/*
 * Reads the reward expiry from a stored epoch-millisecond preference and returns it as a UTC
 * date-time.
 */
package app.premium;

import e.a.e.a.b.preference.PreferenceStorage;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public class RewardExpiryStore {

    public final PreferenceStorage prefs;

    public RewardExpiryStore(PreferenceStorage prefs) {
        this.prefs = prefs;
    }

    public ZonedDateTime getExpireDateTime() {
        // With no stored value, the default of 0 gives the start of the epoch, which
        // ExpiryCheckTask treats as already expired.
        return ZonedDateTime.from(Instant.ofEpochMilli(prefs.getLong("pref_key_reward_expire_date_time", 0L)).atZone(ZoneOffset.UTC));
    }
}
