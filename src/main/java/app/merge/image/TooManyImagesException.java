/*
 * Unchecked exception raised when a merge of more than two images runs out of memory.
 */
package app.merge.image;

public class TooManyImagesException extends RuntimeException {
}
