/*
 * Lists the selectable duration units. Each unit pairs a stored integer code with a TimeUnit and a
 * label string.
 */
package app.screenrecorder.settings.duration;

import androidx.annotation.StringRes;

import com.tools.screenshot.R;

import java.util.Arrays;
import java.util.Optional;

import java.util.concurrent.TimeUnit;

public enum DurationUnit {

    SEC(0, TimeUnit.SECONDS, R.string.seconds),
    MIN(1, TimeUnit.MINUTES, R.string.minutes),
    HOUR(2, TimeUnit.HOURS, R.string.hours);

    /**
     * The code is written to preferences and used as the chip view id, so each unit needs a
     * distinct code.
     */
    public final int code;
    public final TimeUnit timeUnit;
    @StringRes
    public final int labelRes;

    DurationUnit(int code, TimeUnit timeUnit, @StringRes int labelRes) {
        this.code = code;
        this.timeUnit = timeUnit;
        this.labelRes = labelRes;
    }

    /**
     * Linear search over values(). For example, fromCode(1) gives MIN, and fromCode(5) gives an
     * empty Optional.
     */
    public static Optional<DurationUnit> fromCode(int code) {
        return Arrays.stream(values())
                .filter(new UnitIdPredicate(code))
                .findFirst();
    }
}
