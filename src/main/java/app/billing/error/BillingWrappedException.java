/*
 * Billing exception that can only be built by wrapping a cause.
 */
package app.billing.error;

public class BillingWrappedException extends BillingException {
    public BillingWrappedException(Throwable e) {
        super(e);
    }
}
