/*
 * Maps cursor rows by handing each one to the media type's own parser, together with the
 * originating FindRequest and a context. One instance therefore converts every row of a query for
 * a fixed type.
 */
package app.mediastore;

import android.content.Context;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import app.cursor.CursorWrapper;
import media.find.FindRequest;

import java.util.function.Function;

public final class MediaParser implements Function<CursorWrapper, Media> {

    public final MediaType mediaType;
    public final FindRequest query;
    public final Context context;

    public MediaParser(MediaType mediaType, FindRequest query, Context context) {
        this.mediaType = mediaType;
        this.query = query;
        this.context = context;
    }

    @Override
    public Media apply(CursorWrapper cursor) {
        return mediaType.parseMedia(query, cursor, context);
    }
}
