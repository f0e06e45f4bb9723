/*
 * Unchecked exception thrown when a merge request holds fewer than two images.
 */
package app.merge.image;

public class TooFewImagesException extends RuntimeException {
}
