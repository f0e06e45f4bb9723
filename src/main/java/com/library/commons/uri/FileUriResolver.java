package com.library.commons.uri;

import android.net.Uri;

/**
 * A file Uri already carries the path.
 */
public class FileUriResolver implements UriResolver {
    @Override
    public String resolve(Uri uri) {
        return uri.getPath();
    }
}
