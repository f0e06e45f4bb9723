/*
 * Collects the rows of a cursor into a list by applying a row mapper to the wrapper, starting from
 * the cursor's current position.
 */
package app.cursor;

import android.database.Cursor;

import java.util.function.Function;

import java.util.ArrayList;
import java.util.Objects;
import timber.log.Timber;

public final class CursorMapper implements Function {
    public final CursorWrapper cursor;
    public final Function mapper;

    public CursorMapper(CursorWrapper cursor, Function mapper) {
        this.cursor = cursor;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object v) {
        CursorWrapper wrapper = this.cursor;
        Function rowMapper = this.mapper;
        CursorWrapper input = (CursorWrapper) v;
        Objects.requireNonNull(wrapper);
        ArrayList list = new ArrayList();
        Cursor untyped;
        // The do-while maps the current row before moving, so the cursor must already sit on a
        // row; three rows positioned at the first give three mapper calls.
        do {
            try {
                list.add(rowMapper.apply(wrapper));
            } catch (Exception e) {
                // A failing row is logged and skipped, so the list can be shorter than the row
                // count.
                Timber.e(e);
            }
            untyped = wrapper.cursor;
            Objects.requireNonNull(untyped);
        } while (untyped.moveToNext());
        return list;
    }
}
