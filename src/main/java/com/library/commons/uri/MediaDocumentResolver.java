/*
 * Maps media provider documents to file paths. The part of the id before the colon picks the
 * images, videos or audio table. The part after it becomes the _ID argument of a query made
 * through ContentUriResolver.queryPath.
 */
package com.library.commons.uri;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Documents of the media provider, whose ids are "image:12", "video:12" or "audio:12".
 */
public class MediaDocumentResolver implements UriResolver {
    public final Context context;

    public MediaDocumentResolver(Context context) {
        this.context = context;
    }

    @Override
    public String resolve(Uri uri) {
        // The split has a limit of 2, so "image:12" gives ["image", "12"]. An id with no colon
        // gives a single part, so parts[parts.length - 1] is then the whole id, the same string
        // the switch tests.
        String[] parts = DocumentsContract.getDocumentId(uri).split(":", 2);
        Uri contentUri;
        switch (parts[0]) {
            case "image":
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                break;
            case "video":
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                break;
            case "audio":
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                break;
            default:
                throw new UnsupportedUriException(uri, "Unknown media type=" + parts[0]);
        }
        return ContentUriResolver.queryPath(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{parts[parts.length - 1]});
    }
}
