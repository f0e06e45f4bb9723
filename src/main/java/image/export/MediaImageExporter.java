/*
 * Saves a bitmap as a JPEG into the media store. The factory supplies a RetryInsertMediaRequest
 * that holds a primary insert and a fallback insert. The resulting URI is opened as a file
 * descriptor and the bitmap is compressed into it. For non-scoped requests the URI then goes
 * through clearPendingOrThrow before it is returned. A failed insert or a failed write ends in a
 * RuntimeException rather than a null URI.
 */
package image.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import app.AndroidUtils;
import app.mediastore.MediaRepository;

import media.insert2.InsertMediaSupplier;
import media.insert2.MediaRequestFactory;
import media.insert2.MediaStoreRepository;
import media.insert2.RetryInsertMediaRequest;

import java.io.FileOutputStream;
import java.io.IOException;
import timber.log.Timber;

public class MediaImageExporter implements ImageExporter {

    public final MediaStoreRepository cache;
    public final MediaRequestFactory requestFactory;
    public final Context context;
    public final MediaRepository uriHelper;

    public MediaImageExporter(
            MediaRequestFactory requestFactory,
            MediaStoreRepository cache,
            Context context,
            MediaRepository uriHelper) {
        this.cache = cache;
        this.requestFactory = requestFactory;
        this.context = context;
        this.uriHelper = uriHelper;
    }

    @Override
    public Uri export(ExportRequest request) {
        RetryInsertMediaRequest insertMediaRequest = requestFactory.createRequest(request.scoped, request.displayName, MediaType.IMAGE);
        // falls back to the second request when the first insert yields nothing
        Uri imageUri = (Uri) cache.dao.insert(insertMediaRequest.insertRequest)
                .orElseGet(new InsertMediaSupplier(cache, insertMediaRequest));
        // Both resources are closed in reverse order, the stream before the descriptor, even if
        // compress throws.
        try (var pfd = AndroidUtils.openFileDescriptor(context, imageUri)) {
            try (var out = new FileOutputStream(pfd.getFileDescriptor())) {
                // Quality 100 is the top of the 0 to 100 range that Bitmap.compress accepts.
                request.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException e) {
            Timber.e(e);
            // The error is logged through Timber, then wrapped, so callers see an unchecked
            // exception instead of a null URI.
            throw new RuntimeException(e);
        }
        if (!request.scoped) {
            // Only non-scoped requests reach this step, and the URI returned here replaces the
            // inserted one.
            imageUri = uriHelper.clearPendingOrThrow(MediaType.IMAGE, imageUri);
        }
        return imageUri;
    }
}
