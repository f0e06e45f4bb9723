/*
 * Matches a DurationUnit by its integer code, and is used by fromCode.
 */
package app.screenrecorder.settings.duration;

import java.util.function.Predicate;

public final class UnitIdPredicate implements Predicate<DurationUnit> {

    public final int unitId;

    public UnitIdPredicate(int unitId) {
        this.unitId = unitId;
    }

    @Override
    public boolean test(DurationUnit it) {
        // Compares codes, not ordinals.
        return it.code == unitId;
    }
}
