/*
 * Runs one content-resolver query for a single media type of a MediaTypesFindOperation and parses
 * the resulting cursor into Media, so the operation can run one such task per requested type.
 */
package media.find;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.cursor.CursorWrapper;
import app.mediastore.Media;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.List;
import java.util.concurrent.Callable;

public final class MediaTypeQueryTask implements Callable<List<Media>> {

    public final MediaTypesFindOperation operation;
    public final MediaType mediaType;

    public MediaTypeQueryTask(MediaTypesFindOperation operation, MediaType mediaType) {
        this.operation = operation;
        this.mediaType = mediaType;
    }

    @Override
    public List<Media> call() {
        Context context = operation.context;
        Uri uri = mediaType.getExternalContentUri();
        // The media type picks its columns for this request; toArray(new String[0]) sizes the
        // array to the list.
        String[] projection = mediaType.getProjectionColumns(operation.request)
                .toArray(new String[0]);
        ContentResolver contentResolver = context.getContentResolver();
        SearchCriteria criteria = operation.request.criteria;
        // Every type is queried at its own external content URI with the same shared criteria;
        // getSelectionArgs returns a copy, or null when there are no arguments. No sort order is
        // passed, since the operation sorts after merging.
        Cursor cursor = contentResolver.query(uri, projection,
                criteria.selection, criteria.getSelectionArgs(), null);
        return mediaType.parseMediaList(
                operation.request, new CursorWrapper(cursor), context);
    }
}
