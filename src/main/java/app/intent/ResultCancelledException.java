/*
 * Signals a non-OK activity result; getOptionalResult turns it into an empty Optional.
 */
package app.intent;

public class ResultCancelledException extends RuntimeException {
}
