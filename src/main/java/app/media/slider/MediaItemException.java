/*
 * Unchecked exception for media loading and intent resolution failures, built from either a
 * message or a wrapped cause.
 */
package app.media.slider;

public class MediaItemException extends RuntimeException {

    public MediaItemException(String message) {
        super(message);
    }

    public MediaItemException(Throwable cause) {
        super(cause);
    }
}
