/*
 * Holder for one wrapped Google Play billing result in a final field.
 */
package app.billing.google;

public class BillingResultHolder {
    public final GoogleBillingResult billingResult;

    public BillingResultHolder(GoogleBillingResult billingResult) {
        this.billingResult = billingResult;
    }
}
