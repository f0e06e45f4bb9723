/*
 * Input to a merge strategy: the images to combine and the orientation object that sizes the
 * canvas and places each image.
 */
package app.merge.image;

import app.merge.model.MergeOrientation;

import java.util.List;

public class MergeRequest {
    public final List<ImageSource2> images;
    public final MergeOrientation merger;

    public MergeRequest(List<ImageSource2> images, MergeOrientation merger) {
        this.images = images;
        this.merger = merger;
    }
}
