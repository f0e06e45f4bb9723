/*
 * Describes a media search as SearchCriteria plus, depending on the subclass, one media type with
 * a content URI or a collection of media types; createOperation builds the matching FindOperation
 * for a Context.
 */
package media.find;

import android.content.Context;
import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.Collection;

public abstract class FindRequest {

    public final SearchCriteria criteria;

    public FindRequest(SearchCriteria criteria) {
        this.criteria = criteria;
    }

    public abstract boolean isRecursive();

    public abstract MediaType getMediaType();

    public abstract Collection<MediaType> getMediaTypes();

    public abstract Uri getUri();

    public abstract FindOperation createOperation(Context context);
}
