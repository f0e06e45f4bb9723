package app.media.slider;

import android.net.Uri;

import app.util.AndroidUtils;

import java.util.Objects;

public final class DeleteMediaCallback implements d.d_2 {
    public final SliderAdModel item;
    public final MediaActionsImpl presenter;
    public final Uri uri;

    public DeleteMediaCallback(MediaActionsImpl presenter, SliderAdModel item, Uri uri) {
        this.presenter = presenter;
        this.item = item;
        this.uri = uri;
    }

    @Override
    public final Object a(d.h_2 task) {
        Objects.requireNonNull(presenter);
        Object result = AndroidUtils.getTaskResult(task);
        // A null task result counts as not deleted.
        Boolean deleted = (Boolean) (result != null ? result : Boolean.FALSE);
        // On success the item leaves the resolved list before UriForwarder runs; otherwise only
        // UriDelegate runs.
        if (deleted) {
            presenter.resolved.items.remove(item);
            presenter.runner.submit(new UriForwarder(uri));
        } else {
            presenter.runner.submit(new UriDelegate(uri));
        }
        return null;
    }
}
