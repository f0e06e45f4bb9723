/*
 * Empty marker interface used as the type of BillingRequest.params.
 */
package billing.request;

public interface BillingParams {

}
