package com.library.commons.uri;

import android.net.Uri;

/**
 * Turns a Uri into the absolute path of the file or folder it names.
 */
public interface UriResolver {
    String resolve(Uri uri);
}
