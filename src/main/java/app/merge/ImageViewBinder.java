/*
 * Loads a MergableImageModel's image source into the AppCompatImageView it receives;
 * ImageItemClickListener sets it as the preview dialog's layout binder.
 */
package app.merge;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.function.Consumer;

public final class ImageViewBinder implements Consumer {
    public final MergableImageModel model;

    public ImageViewBinder(MergableImageModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object object) {
        model.image.loadInto((AppCompatImageView) object);
    }
}
