/*
 * Runs a single content-resolver query against the request's URI, using the projection from its
 * one media type and the request's criteria with no sort order, then lets that media type parse
 * the wrapped cursor into Media. It needs a request that supports getMediaType and getUri, such as
 * UriFindRequest.
 */
package media.find;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.cursor.CursorWrapper;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import app.mediastore.Media;

import java.util.List;

public class UriFindOperation extends FindOperation {

    public final Context context;

    public UriFindOperation(FindRequest request, Context context) {
        super(request);
        this.context = context;
    }

    @Override
    public List<Media> queryMedia() {
        // A MediaTypesFindRequest throws UnsupportedOperationException here, before any query
        // runs.
        MediaType mediaType = request.getMediaType();
        List<String> projection = mediaType.getProjectionColumns(request);
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = request.getUri();
        String[] projectionColumns = projection.toArray(new String[0]);
        SearchCriteria criteria = request.criteria;
        Cursor cursor = contentResolver.query(uri, projectionColumns,
                criteria.selection, criteria.getSelectionArgs(),
                null);
        return mediaType.parseMediaList(request, new CursorWrapper(cursor), context);
    }
}
