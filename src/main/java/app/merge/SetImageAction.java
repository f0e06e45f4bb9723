/*
 * State action that, applied to a MergeImagesView, shows the held merged bitmap through
 * updateImage.
 */
package app.merge;

import app.merge.image.MergedBitmap;

import app.lifecycle.StateConsumer;

public class SetImageAction implements StateConsumer {
    public final MergedBitmap image;

    public SetImageAction(MergedBitmap image) {
        this.image = image;
    }

    @Override
    public void accept(Object obj) {
        ((MergeImagesView) obj).updateImage(image);
    }
}
