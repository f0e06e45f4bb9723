/*
 * Contract for combining the images of a request into one merged bitmap.
 */
package app.merge.image;

public interface MergeStrategy {
    MergedBitmap merge(MergeRequest request);
}
