/*
 * Casts each value to MediaItem so a selection list can be mapped to media items; a value of any
 * other type throws ClassCastException.
 */
package app.media.grid.actions;

import java.util.function.Function;

public final class CastToMediaItemFunction implements Function<Object, MediaItem> {
    public static final CastToMediaItemFunction instance = new CastToMediaItemFunction();

    @Override
    public MediaItem apply(Object value) {
        return (MediaItem) value;
    }
}
