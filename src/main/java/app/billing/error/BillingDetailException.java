/*
 * Billing exception carrying either a reason or an underlying cause.
 */
package app.billing.error;

public class BillingDetailException extends BillingException {

    public BillingDetailException(String reason) {
        super(reason);
    }

    public BillingDetailException(Throwable e) {
        super(e);
    }
}
