/*
 * View-state action that, when applied to a MergeImagesView, passes its stored list of adapter
 * items to updateImages.
 */
package app.merge;

import app.lifecycle.StateConsumer;
import app.list.AdapterItem;

import java.util.List;

public class ShowImagesAction implements StateConsumer<MergeImagesView> {

    public final List<AdapterItem> images;

    public ShowImagesAction(List<AdapterItem> images) {
        this.images = images;
    }

    @Override
    public void accept(MergeImagesView listener) {
        listener.updateImages(images);
    }
}
