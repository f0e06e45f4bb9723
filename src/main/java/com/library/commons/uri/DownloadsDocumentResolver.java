package com.library.commons.uri;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * Documents of the downloads provider: a "raw:" id holds the path, a number is looked up.
 */
public class DownloadsDocumentResolver implements UriResolver {
    public final Context context;

    public DownloadsDocumentResolver(Context context) {
        this.context = context;
    }

    @Override
    public String resolve(Uri uri) {
        String id = DocumentsContract.getDocumentId(uri);
        if (id.startsWith("raw:")) {
            return id.substring(4);
        }
        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
        return ContentUriResolver.queryPath(context, contentUri, null, null);
    }
}
