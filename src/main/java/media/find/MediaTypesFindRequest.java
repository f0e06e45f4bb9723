/*
 * A search over several media types at once with shared criteria. It has no single type or URI, so
 * getMediaType and getUri throw UnsupportedOperationException, and createOperation returns a
 * MediaTypesFindOperation bound to the given context.
 */
package media.find;

import android.content.Context;
import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.Collection;

public class MediaTypesFindRequest extends FindRequest {

    /**
     * Passed to the operation unchanged; one query task is built for each element.
     */
    public final Collection<MediaType> mediaTypes;

    public MediaTypesFindRequest(SearchCriteria criteria, Collection<MediaType> mediaTypes) {
        super(criteria);
        this.mediaTypes = mediaTypes;
    }

    @Override
    public boolean isRecursive() {
        return false;
    }

    @Override
    public MediaType getMediaType() {
        throw new UnsupportedOperationException("Use getMediaTypes()");
    }

    @Override
    public Collection<MediaType> getMediaTypes() {
        return mediaTypes;
    }

    @Override
    public Uri getUri() {
        throw new UnsupportedOperationException("Uri is not passed for mediaTypes find request");
    }

    @Override
    public FindOperation createOperation(Context context) {
        return new MediaTypesFindOperation(this, context);
    }
}
