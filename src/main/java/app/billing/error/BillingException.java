/*
 * Unchecked base exception for billing errors, built from a reason or a cause.
 */
package app.billing.error;

public class BillingException extends RuntimeException {

    public BillingException(String reason) {
        super(reason);
    }

    public BillingException(Throwable e) {
        super(e);
    }
}
