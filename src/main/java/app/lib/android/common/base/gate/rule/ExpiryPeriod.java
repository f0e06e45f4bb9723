package app.lib.android.common.base.gate.rule;

import app.AndroidUtils;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.concurrent.TimeUnit;

/**
 * A period of the given length from a start time; set once the period has passed.
 */
public class ExpiryPeriod implements Flag {
    public final ZonedDateTime start;
    public final Duration length;

    public ExpiryPeriod(ZonedDateTime start, int amount, TimeUnit unit) {
        this.start = start;
        this.length = Duration.ofMillis(unit.toMillis(amount));
    }

    @Override
    public boolean isSet() {
        return !AndroidUtils.nowUtc().isBefore(start.plus(length));
    }

    @Override
    public Flag and(Flag other) {
        return Flags.combine(this, other);
    }
}
