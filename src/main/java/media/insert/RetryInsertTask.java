package media.insert;

import android.net.Uri;

import app.mediastore.InsertMediaRequest;
import app.mediastore.MediaRepository;

import java.util.function.Supplier;

import timber.log.Timber;

/**
 * Inserts a media entry for the request. When the store gives no uri, the fallback is used: a
 * request it supplies is inserted (throwing if that fails too), a uri it supplies is taken as is.
 */
public class RetryInsertTask {

    public final InsertMediaRequest request;
    public final MediaRepository store;
    public final Supplier<?> fallback;

    public RetryInsertTask(InsertMediaRequest request, MediaRepository store, Supplier<?> fallback) {
        this.request = request;
        this.store = store;
        this.fallback = fallback;
    }

    public Uri execute() {
        Uri uri = store.insert(request).orElse(null);
        if (uri != null) {
            return uri;
        }
        Timber.w("insert failed, trying fallback for request=%s", request);
        Object fallbackValue = fallback.get();
        if (fallbackValue instanceof Uri) {
            return (Uri) fallbackValue;
        }
        return store.insertOrThrow((InsertMediaRequest) fallbackValue);
    }
}
