/*
 * Base for operations that carry out one FindRequest and return the matching Media; each subclass
 * implements queryMedia.
 */
package media.find;

import app.mediastore.Media;

import java.util.List;

public abstract class FindOperation {

    public final FindRequest request;

    public FindOperation(FindRequest request) {
        this.request = request;
    }

    public abstract List<Media> queryMedia();
}
