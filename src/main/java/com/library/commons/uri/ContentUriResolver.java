package com.library.commons.uri;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Reads the path from the provider's data column.
 */
public class ContentUriResolver implements UriResolver {
    public final Context context;

    public ContentUriResolver(Context context) {
        this.context = context;
    }

    @Override
    public String resolve(Uri uri) {
        return queryPath(context, uri, null, null);
    }

    /**
     * The data column of the first row the query returns; no row or no path throws
     * UnsupportedUriException.
     */
    public static String queryPath(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        }
        throw new UnsupportedUriException(uri, "No path found");
    }
}
