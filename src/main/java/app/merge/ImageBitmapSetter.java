/*
 * Puts the held MergedBitmap's bitmap into the AppCompatImageView it is given, so a view can be
 * filled later by passing it to this consumer.
 */
package app.merge;

import androidx.appcompat.widget.AppCompatImageView;

import app.merge.image.MergedBitmap;

import java.util.function.Consumer;

public final class ImageBitmapSetter implements Consumer {
    public final MergedBitmap image;

    public ImageBitmapSetter(MergedBitmap image) {
        this.image = image;
    }

    @Override
    public final void accept(Object object) {
        ((AppCompatImageView) object).setImageBitmap(image.bitmap);
    }
}
