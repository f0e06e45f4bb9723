/*
 * Carries the content Uris that a MediaRepository should delete.
 */
package app.mediastore;

import android.net.Uri;

import java.util.Collection;
import java.util.Collections;

public class DeleteMediaRequest {

    public final Collection<Uri> uris;

    public DeleteMediaRequest(Uri uri) {
        // The single-Uri form wraps the Uri in an immutable one-element list.
        uris = Collections.singletonList(uri);
    }

    public DeleteMediaRequest(Collection<Uri> uris) {
        // The collection is stored as given, so later changes to it show up in the request.
        this.uris = uris;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DeleteMediaRequest{");
        sb.append("uris=").append(uris);
        sb.append('}');
        return sb.toString();
    }
}
