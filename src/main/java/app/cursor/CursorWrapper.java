/*
 * Wraps an Android Cursor and reads long values by column name.
 */
package app.cursor;

import android.database.Cursor;

import java.util.Objects;

public class CursorWrapper {
    public final Cursor cursor;


    public long getLong(String column) {
        Cursor untyped = this.cursor;
        Objects.requireNonNull(untyped);
        // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent.
        int idx = this.cursor.getColumnIndexOrThrow(column);
        return untyped.getLong(idx);
    }

    public CursorWrapper(Cursor cursor) {
        this.cursor = cursor;
    }
}
