package com.library.commons.uri;

import android.net.Uri;

/**
 * Thrown for a Uri no resolver can turn into a path.
 */
public class UnsupportedUriException extends IllegalArgumentException {
    public final Uri uri;

    public UnsupportedUriException(Uri uri, String message) {
        super(message + " uri=" + uri);
        this.uri = uri;
    }
}
