/*
 * Base merge strategy that checks the image count and turns memory exhaustion into domain
 * exceptions around the subclass's mergeBitmaps.
 */
package app.merge.image;

public abstract class AbstractMergeStrategy implements MergeStrategy {

    @Override
    public MergedBitmap merge(MergeRequest request) {
        // A request with zero or one image throws before any decoding.
        if (request.images.size() < 2) {
            throw new TooFewImagesException();
        }
        try {
            return mergeBitmaps(request);
        } catch (OutOfMemoryError e) {
            // If memory runs out with three or more images, TooManyImagesException is thrown. With
            // exactly two images, the error is wrapped in a RuntimeException instead.
            boolean moreThanTwo = request.images.size() > 2;
            if (moreThanTwo) {
                throw new TooManyImagesException();
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public abstract MergedBitmap mergeBitmaps(MergeRequest request);
}
