/*
 * Wraps a Play Billing Library result to test it for success and to format its code and message
 * for logs.
 */
package app.billing.google;

import com.android.billingclient.api.BillingResult;

import java.util.Locale;

public class GoogleBillingResult {
    public final BillingResult result;

    public GoogleBillingResult(BillingResult result) {
        this.result = result;
    }

    /**
     * Response code 0 is the library's OK code; every other code counts as failure.
     */
    public boolean isSuccess() {
        return result.getResponseCode() == 0;
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH,
                "GoogleBillingResult: responseCode=%d debugMessage=%s",
                result.getResponseCode(),
                result.getDebugMessage()
        );
    }
}
