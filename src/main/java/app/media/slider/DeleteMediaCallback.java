/*
 * Handles the end of a background delete task and updates the presenter. When the task yields
 * true, the item is removed from the resolved list and each delegate gets a UriForwarder for the
 * uri; otherwise each delegate gets a UriDelegate.
 */
package app.media.slider;

import android.net.Uri;

import app.AndroidUtils;

import java.util.Objects;
import bolts.Continuation;
import bolts.Task;

public final class DeleteMediaCallback implements Continuation {
    public final SliderAdModel item;
    public final MediaActionsImpl presenter;
    public final Uri uri;

    public DeleteMediaCallback(MediaActionsImpl presenter, SliderAdModel item, Uri uri) {
        this.presenter = presenter;
        this.item = item;
        this.uri = uri;
    }

    @Override
    public final Object then(Task task) {
        Objects.requireNonNull(presenter);
        Object result = AndroidUtils.getTaskResult(task);
        // A null task result is treated as false, so it takes the else branch.
        Boolean deleted = (Boolean) (result != null ? result : Boolean.FALSE);
        if (deleted) {
            presenter.resolved.items.remove(item);
            presenter.delegate.forEach(new UriForwarder(uri));
        } else {
            presenter.delegate.forEach(new UriDelegate(uri));
        }
        return null;
    }
}
