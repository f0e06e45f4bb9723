/*
 * Bolts continuation that appends a newly produced batch of adapter items to the model's image
 * list and then hands that same batch to a callback. The stored list is updated first, so it
 * already holds the batch when the callback runs.
 */
package app.merge;

import androidx.activity.result.ActivityResultCallback;

import app.AndroidUtils;
import app.list.AdapterItem;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import bolts.Continuation;
import bolts.Task;

public final class ImageListAdder implements Continuation<List<AdapterItem>, Object> {
    public final MergeImagesModelImpl store;
    public final ActivityResultCallback listener;

    public ImageListAdder(MergeImagesModelImpl store, ActivityResultCallback listener) {
        this.store = store;
        this.listener = listener;
    }

    @Override
    public Object then(Task<List<AdapterItem>> task) {
        MergeImagesModelImpl store = this.store;
        ActivityResultCallback listener = this.listener;
        Objects.requireNonNull(store);
        Object taskResult = AndroidUtils.getResult(task);
        // A null result is treated as an empty batch.
        List<AdapterItem> result = taskResult != null
                ? (List<AdapterItem>) taskResult
                : Collections.emptyList();
        // An empty batch changes nothing and fires no callback. For example, 3 new items grow
        // store.images by 3, and the callback receives only those 3, not the whole list.
        if (!result.isEmpty()) {
            store.images.addAll(result);
            listener.onActivityResult(result);
        }
        return null;
    }
}
