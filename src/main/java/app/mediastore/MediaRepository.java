/*
 * The common contract for storing media, implemented by a MediaStore-backed repository and a
 * file-backed repository. The Optional methods report failure as an empty result, and the OrThrow
 * variants turn that into a RuntimeException.
 */
package app.mediastore;

import android.content.ContentValues;
import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.Optional;

import java.util.Collection;
import java.util.List;

import media.find.FindRequest;

public interface MediaRepository {

    Optional<Uri> insert(InsertMediaRequest req);

    Uri insertOrThrow(InsertMediaRequest req);

    Optional<Media> queryFirst(FindRequest findMediaQuery);

    Optional<Uri> clearPending(MediaType mediaType, Uri uri);

    void update(Uri uri, ContentValues contentValues);

    Collection<Uri> delete(DeleteMediaRequest request);

    Uri clearPendingOrThrow(MediaType mediaType, Uri uri);

    List<Media> query(FindRequest query);
}
