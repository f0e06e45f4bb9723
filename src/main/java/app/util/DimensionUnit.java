package app.util;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts a dimension in a unit to pixels with the system display metrics, so it needs no
 * Context and can run in static initialisers.
 */
public enum DimensionUnit {
    DP(TypedValue.COMPLEX_UNIT_DIP);

    /**
     * The TypedValue unit this constant converts from.
     */
    public final int unit;

    DimensionUnit(int unit) {
        this.unit = unit;
    }

    /**
     * The value in this unit as whole pixels, rounded to the nearest one.
     */
    public int toPixels(int value) {
        return Math.round(TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics()));
    }

    public int toPx(int value) {
        return toPixels(value);
    }
}
