/*
 * A search for one media type under a given content URI; createOperation returns a
 * UriFindOperation, and getMediaTypes throws because the request holds no collection of types.
 */
package media.find;

import android.content.Context;
import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.Collection;

public class UriFindRequest extends FindRequest {

    /**
     * The query target; the criteria filter rows under this URI.
     */
    public final Uri uri;
    /**
     * Supplies the projection columns and the parsing of the cursor rows.
     */
    public final MediaType mediaType;

    public UriFindRequest(SearchCriteria criteria, Uri uri, MediaType mediaType, boolean recursive) {
        super(criteria);
        this.uri = uri;
        this.mediaType = mediaType;
    }

    @Override
    public boolean isRecursive() {
        return false;
    }

    @Override
    public MediaType getMediaType() {
        return mediaType;
    }

    @Override
    public Collection<MediaType> getMediaTypes() {
        throw new UnsupportedOperationException("Find operation is performed with media uri");
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public FindOperation createOperation(Context context) {
        return new UriFindOperation(this, context);
    }

}
