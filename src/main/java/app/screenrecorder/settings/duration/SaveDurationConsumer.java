/*
 * Stores a confirmed amount and unit in preferences, or logs an error when either is invalid.
 */
package app.screenrecorder.settings.duration;

import java.util.Optional;
import java.util.function.Consumer;
import timber.log.Timber;

// Save to preference
public final class SaveDurationConsumer implements Consumer<DurationUnit> {

    public final LimitedDurationPrefs prefs;
    public final long amount;

    public SaveDurationConsumer(LimitedDurationPrefs prefs, long amount) {
        this.prefs = prefs;
        this.amount = amount;
    }

    @Override
    public void accept(DurationUnit unit) {
        Optional<DurationUnit> durationUnitOptional = Optional.ofNullable(unit);
        // Saving needs a positive amount and a unit. For example, amount 0 logs an error and
        // leaves both keys unchanged.
        if (amount > 0 && durationUnitOptional.isPresent()) {
            prefs.prefs.putLong("pref_key_rec_duration_amount", amount);
            // The unit is stored by its code, which getUnit decodes with fromCode.
            prefs.prefs.putInt("pref_key_rec_duration_unit", unit.code);
        } else {
            Timber.e("Invalid rec duration=%d and/or unit=%s", amount, unit);
        }
    }
}
