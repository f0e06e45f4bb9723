/*
 * Shared method bodies that the repositories delegate to.
 */
package app.mediastore;

import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.Optional;

import java.util.List;

import media.find.FindRequest;

public final class MediaRepositoryHelper {

    public static Uri insertOrThrow(MediaRepository mediaRepository, InsertMediaRequest insertMediaRequest) {
        // An empty insert result becomes a RuntimeException that carries the request.
        return mediaRepository.insert(insertMediaRequest)
                .orElseThrow(new InsertFailedSupplier(insertMediaRequest));
    }

    public static Optional<Media> queryFirst(MediaRepository mediaRepository, FindRequest query) {
        List<Media> media = mediaRepository.query(query);
        // Takes the first element in whatever order query returns; an empty list gives an empty
        // Optional.
        return Optional.ofNullable(media.isEmpty() ? null : media.get(0));
    }

    public static Uri clearPendingOrThrow(MediaRepository mediaRepository, MediaType mediaType, Uri uri) {
        // An empty clearPending result becomes a RuntimeException that names the type and the Uri.
        return mediaRepository.clearPending(mediaType, uri)
                .orElseThrow(new ClearPendingFailedSupplier(mediaType, uri));
    }
}
