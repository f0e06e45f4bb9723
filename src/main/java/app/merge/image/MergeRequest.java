package app.merge.image;

import java.util.List;

/**
 * Pairs the images to merge with the merger that sizes and places them.
 */
public class MergeRequest {
    public final List<ImageSource2> images;
    public final ImageMerger merger;

    public MergeRequest(List<ImageSource2> images, ImageMerger merger) {
        this.images = images;
        this.merger = merger;
    }
}
