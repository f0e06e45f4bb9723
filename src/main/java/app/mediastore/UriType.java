package app.mediastore;

import android.content.ContentResolver;
import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.io.File;
import java.util.Optional;

/**
 * The two kinds of uri a FileMediaRepository hands out: a file path (below Q) or a MediaStore
 * content uri.
 */
public enum UriType {
    FILE {
        /**
         * The written file becomes visible once it is inserted into MediaStore under its path.
         */
        @Override
        public Optional<Uri> clearPending(MediaType mediaType, Uri uri, MediaStoreRepository mediaStore, FileMediaRepository repository) {
            File file = new File(uri.getPath());
            return mediaStore.insert(new InsertMediaRequest.InsertMediaRequestBuilder()
                    .mediaType(mediaType)
                    .name(file.getName())
                    .path(file.getAbsolutePath())
                    .build());
        }

        @Override
        public boolean delete(Uri uri, FileMediaRepository repository, MediaStoreRepository mediaStore) {
            return FileDeleter.INSTANCE.apply(uri.getPath());
        }
    },
    CONTENT {
        @Override
        public Optional<Uri> clearPending(MediaType mediaType, Uri uri, MediaStoreRepository mediaStore, FileMediaRepository repository) {
            return mediaStore.clearPending(mediaType, uri);
        }

        @Override
        public boolean delete(Uri uri, FileMediaRepository repository, MediaStoreRepository mediaStore) {
            return !mediaStore.delete(new DeleteMediaRequest(uri)).isEmpty();
        }
    };

    public abstract Optional<Uri> clearPending(MediaType mediaType, Uri uri, MediaStoreRepository mediaStore, FileMediaRepository repository);

    public abstract boolean delete(Uri uri, FileMediaRepository repository, MediaStoreRepository mediaStore);

    /**
     * Empty for a uri whose scheme is neither file nor content.
     */
    public static Optional<UriType> fromUri(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return Optional.of(FILE);
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return Optional.of(CONTENT);
        }
        return Optional.empty();
    }
}
