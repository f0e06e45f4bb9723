/*
 * A MediaRepository backed by the platform MediaStore through the context's ContentResolver.
 * insert writes a row whose columns depend on the Android version. clearPending turns IS_PENDING
 * off on Android Q and above. delete removes rows one at a time and tolerates failures, and
 * queries run through the FindRequest's operation. Timestamps are written in seconds.
 */
package app.mediastore;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import app.AndroidUtils;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import media.find.FindRequest;

import timber.log.Timber;

public class MediaStoreRepository implements MediaRepository {

    public final Context context;

    public MediaStoreRepository(Context context) {
        this.context = context;
    }

    @Override
    public Optional<Uri> insert(InsertMediaRequest req) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, req.name);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, req.mimeType);
        // The two dates come from separate calls, so they can differ by one second at a boundary.
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, currentTimeSeconds());
        contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, currentTimeSeconds());
        // RELATIVE_PATH and IS_PENDING exist only from Android Q; older versions take the absolute
        // path in DATA instead.
        if (AndroidUtils.isQOrAbove()) {
            // The Optional wrapper passes the value through unchanged, so a null relative path is
            // stored as null.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Optional.ofNullable(req.relativePath).orElse(null));
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, req.pending ? 1 : 0);
        } else {
            contentValues.put(MediaStore.MediaColumns.DATA, Optional.ofNullable(req.path).orElse(null));

        }
        // The resolver returns null when no row was created, and that becomes an empty Optional.
        Uri uri = context.getContentResolver().insert(req.mediaType.getExternalContentUri(), contentValues);
        Timber.v("insert request=%s response=%s", req, uri);
        return Optional.ofNullable(uri);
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
        // Below Q nothing is written and the Uri is returned as it is, so this method never
        // returns an empty Optional.
        if (AndroidUtils.isQOrAbove()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
            contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, currentTimeSeconds());
            // The updated row count is ignored, so a Uri that matches no row still gives a present
            // result.
            context.getContentResolver().update(uri, contentValues, null, null);
            Timber.d("clearedPendingStatus mediaType=%s media=%s", mediaType, uri);
        }
        return Optional.of(uri);
    }

    @Override
    public void update(Uri uri, ContentValues contentValues) {
        context.getContentResolver().update(uri, contentValues, null, null);
    }

    @Override
    public Collection<Uri> delete(DeleteMediaRequest request) {
        Collection<Uri> deletedUris = new ArrayList<>();
        for (Uri uri : request.uris) {
            // Each Uri is deleted on its own. An exception is logged and that Uri is left out, so
            // one failure does not stop the rest.
            try {
                context.getContentResolver().delete(uri, null, null);
                // A Uri counts as deleted once delete returns without throwing, even if it removed
                // zero rows.
                deletedUris.add(uri);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        Timber.d("delete req=%s deleted uris=%s", request, deletedUris);
        return deletedUris;
    }

    @Override
    public Uri clearPendingOrThrow(MediaType mediaType, Uri uri) {
        return MediaRepositoryHelper.clearPendingOrThrow(this, mediaType, uri);
    }

    @Override
    public List<Media> query(FindRequest query) {
        return query.createOperation(context).queryMedia();
    }

    public final long currentTimeSeconds() {
        // Truncates toward zero; for example, 12999 ms gives 12 s.
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }
}
