package app.merge;

import app.AbstractResultStore2;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Adds a finished task's image list to the store and passes the same list to the listener. Always
 * returns null.
 */
public final class ImageListAdder implements d.d_2<List<MergableImageModel>, Object> {
    public final MergeImagesModelImpl store;
    public final c.a.e.b_2 listener;

    public ImageListAdder(MergeImagesModelImpl store, c.a.e.b_2 listener) {
        this.store = store;
        this.listener = listener;
    }

    @Override
    public Object a(d.h_2<List<MergableImageModel>> task) {
        MergeImagesModelImpl store = this.store;
        c.a.e.b_2 listener = this.listener;
        Objects.requireNonNull(store);
        Object taskResult = AbstractResultStore2.getResult(task);
        List<MergableImageModel> result = taskResult != null
                ? (List<MergableImageModel>) taskResult
                : Collections.emptyList();
        // A missing or empty result leaves the store unchanged, and the listener is not called.
        if (!result.isEmpty()) {
            store.images.addAll(result);
            listener.a(result);
        }
        return null;
    }
}
