/*
 * Task continuation for a single-URI delete. A true result posts a UriCollectionCallback with a
 * one-element list holding that URI; anything else posts a MediaViewCallback that dismisses the
 * dialog.
 */
package media.delete.ui;

import android.net.Uri;

import tasks.Continuation;
import tasks.Task;

import app.AndroidUtils;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import java.util.Collections;

public final class SingleUriCallback implements Continuation {
    public final DeleteMediaViewModel viewModel;
    public final Uri uri;

    public SingleUriCallback(DeleteMediaViewModel deleteMediaViewModel, Uri uri) {
        this.viewModel = deleteMediaViewModel;
        this.uri = uri;
    }

    @Override
    public final Object then(Task task) {
        DeleteMediaViewModel deleteMediaViewModel = this.viewModel;
        Uri uri = this.uri;
        Object result = AndroidUtils.getResultOrNull(task);
        // A missing result counts as false, so it dismisses the dialog instead of throwing
        // NullPointerException on the unboxing below.
        if (result == null) {
            result = Boolean.FALSE;
        }
        if (((Boolean) result).booleanValue()) {
            // singletonList wraps the one URI so onUrisDeleted gets the same collection shape as a
            // batch result.
            deleteMediaViewModel.stateLiveData.postValue(new UriCollectionCallback(Collections.singletonList(uri)));
            return null;
        }
        deleteMediaViewModel.stateLiveData.postValue(new MediaViewCallback());
        return null;
    }
}
