package com.library.commons.uri;

import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;

/**
 * Documents of the external storage provider, whose ids are "volume:relative/path".
 */
public class ExternalStorageDocumentResolver implements UriResolver {
    @Override
    public String resolve(Uri uri) {
        return toPath(DocumentsContract.getDocumentId(uri));
    }

    /**
     * "primary:DCIM/a" gives the DCIM/a folder of the primary storage; another volume id, for
     * example "1A2B-3C4D:a", gives /storage/1A2B-3C4D/a.
     */
    public static String toPath(String documentId) {
        String[] parts = documentId.split(":", 2);
        String relativePath = parts.length > 1 ? parts[1] : "";
        File volume = "primary".equalsIgnoreCase(parts[0])
                ? Environment.getExternalStorageDirectory()
                : new File("/storage", parts[0]);
        return new File(volume, relativePath).getAbsolutePath();
    }
}
