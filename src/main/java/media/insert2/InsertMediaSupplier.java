/*
 * Runs the fallback insert when the primary insert yields nothing. It inserts fallbackRequest
 * through the repository's dao and returns the result. If that insert also yields nothing, it
 * throws the exception that InsertFailureSupplier builds.
 */
package media.insert2;

import android.net.Uri;

import java.util.function.Supplier;

public final class InsertMediaSupplier implements Supplier {

    public final MediaStoreRepository mediaStore;
    public final RetryInsertMediaRequest request;

    public InsertMediaSupplier(MediaStoreRepository mediaStore, RetryInsertMediaRequest request) {
        this.mediaStore = mediaStore;
        this.request = request;
    }

    @Override
    public final Object get() {
        return mediaStore.dao.insert(request.fallbackRequest).orElseThrow(new InsertFailureSupplier(request));
    }
}
