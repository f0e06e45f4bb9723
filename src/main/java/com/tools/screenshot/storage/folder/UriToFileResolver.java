/*
 * Converts a picked URI into a File by choosing a resolver from the URI's shape and the running
 * API level. Tree URIs on API 21 and later go to TreeUriResolver. Document URIs on API 19 and
 * later are dispatched by authority, and everything else is dispatched by scheme. Unknown
 * authorities or schemes raise UnsupportedUriException, which propagates out of the Optional
 * mapping in FolderStorageImpl.
 */
package com.tools.screenshot.storage.folder;

import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import app.AndroidUtils;
import com.library.commons.uri.ContentUriResolver;
import com.library.commons.uri.DownloadsDocumentResolver;
import com.library.commons.uri.ExternalStorageDocumentResolver;
import com.library.commons.uri.FileUriResolver;
import com.library.commons.uri.MediaDocumentResolver;
import com.library.commons.uri.TreeUriResolver;
import com.library.commons.uri.UnsupportedUriException;
import com.library.commons.uri.UriResolver;
import com.library.commons.uri.UriResolverFactory;
import com.google.common.base.Preconditions;

import java.util.Optional;
import java.util.function.Function;

import java.util.List;
import java.util.Objects;

public final class UriToFileResolver implements Function {
    public final FolderStorageImpl storage;

    public UriToFileResolver(FolderStorageImpl folderStorageImpl) {
        this.storage = folderStorageImpl;
    }

    @Override
    public final Object apply(Object obj) {
        FolderStorageImpl folderStorageImpl = this.storage;
        UriResolverFactory uriResolverFactory = folderStorageImpl.uriResolverFactory;
        Objects.requireNonNull(uriResolverFactory);
        // A null URI fails here with this message before any parsing.
        Preconditions.checkNotNull(obj, "Must provide uri!");
        boolean isApi21OrLater = AndroidUtils.isApiLevelAtLeast(Build.VERSION_CODES.LOLLIPOP);
        UriResolver findResolver;
        if (isApi21OrLater) {
            List pathSegments = ((Uri) obj).getPathSegments();
            // For example, a path of /tree/abc splits into the two segments tree and abc, so it
            // matches. A path of /tree/abc/document/xyz has four segments and falls through to the
            // document check below.
            boolean isTreeUri = pathSegments.size() == 2 && "tree".equals(pathSegments.get(0));
            if (isTreeUri) {
                return new TreeUriResolver(uriResolverFactory.context).resolve((Uri) obj);
            }
        }
        // Tree URIs reach this point only below API 21 or when their path shape differs; KITKAT is
        // the first level with DocumentsContract.
        if (AndroidUtils.isApiLevelAtLeast(Build.VERSION_CODES.KITKAT) && DocumentsContract.isDocumentUri(uriResolverFactory.context, (Uri) obj)) {
            // A null authority maps to an empty string because switching on a null String throws
            // NullPointerException; the empty string then lands in the default branch.
            String authority = Optional.ofNullable(((Uri) obj).getAuthority()).orElse("");
            switch (authority) {
                // Only the downloads, external storage and media document providers are recognised
                // here.
                case "com.android.providers.downloads.documents":
                    findResolver = new DownloadsDocumentResolver(uriResolverFactory.context);
                    break;
                case "com.android.externalstorage.documents":
                    findResolver = new ExternalStorageDocumentResolver();
                    break;
                case "com.android.providers.media.documents":
                    findResolver = new MediaDocumentResolver(uriResolverFactory.context);
                    break;
                // Document URIs from any other provider are rejected rather than resolved by a
                // guess.
                default:
                    throw new UnsupportedUriException((Uri) obj, "Unknown authority=" + ((Uri) obj).getAuthority());
            }
        } else {
            // As above, null becomes empty, so a URI without a scheme reaches the default branch
            // instead of throwing NullPointerException.
            String scheme = Optional.ofNullable(((Uri) obj).getScheme()).orElse("");
            switch (scheme) {
                case "file":
                    findResolver = new FileUriResolver();
                    break;
                case "content":
                    findResolver = new ContentUriResolver(uriResolverFactory.context);
                    break;
                // The message carries both scheme and authority, either of which may print as
                // null.
                default:
                    throw new UnsupportedUriException((Uri) obj, String.format("Scheme=%s authority=%s", ((Uri) obj).getScheme(), ((Uri) obj).getAuthority()));
            }
        }
        // Only document and plain URIs reach this point; tree URIs returned earlier.
        return findResolver.resolve((Uri) obj);
    }

}
