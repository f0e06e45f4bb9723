/*
 * A MediaRepository that works on plain files instead of MediaStore rows. insert only works out a
 * file Uri inside a directory. Clearing pending and deleting are dispatched per UriType, which
 * receives both this repository and the MediaStore one. Queries still run through the FindRequest
 * operation using the MediaStore repository's context, and update is not supported.
 */
package app.mediastore;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import media.find.FindRequest;

import timber.log.Timber;

public class FileMediaRepository implements MediaRepository {

    public final Context context;
    public final MediaStoreRepository mediaStore;

    public FileMediaRepository(Context context, MediaStoreRepository mediaStore) {
        this.context = context;
        this.mediaStore = mediaStore;
    }

    @Override
    public Optional<Uri> insert(InsertMediaRequest req) {
        // An explicit request path wins; otherwise the public directory for the media type is
        // used.
        File dir = Optional.ofNullable(req.path)
                .map(File::new)
                .orElseGet(new DirectorySupplier(req));
        // A directory that cannot be created is only logged, and the Uri is still returned.
        if (!dir.exists() && !dir.mkdirs()) {
            Timber.e("Could not create directory=%s", dir);
        }
        // No file is created here; the result only names the child req.name under dir.
        Uri uri = Uri.fromFile(new File(dir, req.name));
        Timber.v("req=%s uri=%s", req, uri);
        return Optional.of(uri);
    }

    @Override
    public Uri insertOrThrow(InsertMediaRequest req) {
        return MediaRepositoryHelper.insertOrThrow(this, req);
    }

    @Override
    public Optional<Media> queryFirst(FindRequest query) {
        return MediaRepositoryHelper.queryFirst(this, query);
    }

    @Override
    public Optional<Uri> clearPending(MediaType mediaType, Uri uri) {
        // A Uri with no UriType throws IllegalArgumentException; otherwise its UriType decides how
        // pending is cleared.
        return UriType.fromUri(uri)
                .orElseThrow(new InvalidUriSupplier(uri))
                .clearPending(mediaType, uri, mediaStore, this);
    }

    @Override
    public void update(Uri uri, ContentValues contentValues) {
        // Any call throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public Collection<Uri> delete(DeleteMediaRequest request) {
        // Collects only the Uris whose UriType reported a successful delete. Uris with no UriType
        // are skipped without any log.
        Collection<Uri> len = new ArrayList<>();
        for (Uri uri : request.uris) {
            UriType.fromUri(uri).ifPresent(new UriCollector(this, uri, len));
        }
        return len;
    }

    @Override
    public Uri clearPendingOrThrow(MediaType mediaType, Uri uri) {
        // An empty result from clearPending becomes a RuntimeException that names the type and the
        // Uri.
        return clearPending(mediaType, uri).orElseThrow(new MediaRuntimeExceptionSupplier(mediaType, uri));
    }

    @Override
    public List<Media> query(FindRequest query) {
        return query.createOperation(mediaStore.context).queryMedia();
    }
}
