package com.library.commons.uri;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * A folder picked as a document tree; its tree id has the external storage form.
 */
public class TreeUriResolver implements UriResolver {
    public final Context context;

    public TreeUriResolver(Context context) {
        this.context = context;
    }

    @Override
    public String resolve(Uri uri) {
        return ExternalStorageDocumentResolver.toPath(DocumentsContract.getTreeDocumentId(uri));
    }
}
