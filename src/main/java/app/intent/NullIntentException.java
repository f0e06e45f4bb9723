/*
 * Thrown by getResult when a successful result carries no intent.
 */
package app.intent;

public class NullIntentException extends RuntimeException {

    public NullIntentException(String message) {
        super(message);
    }
}
