package app.billing.google;

import e.b.a.a.f_2;

import java.util.Locale;

public class GoogleBillingResult {
    public final f_2 result;

    public GoogleBillingResult(f_2 result) {
        this.result = result;
    }

    /**
     * Only response code 0 counts as success.
     */
    public boolean isSuccess() {
        return result.a == 0;
    }

    @Override
    public String toString() {
        // Locale.ENGLISH keeps the %d output the same across device locales.
        return String.format(Locale.ENGLISH,
                "GoogleBillingResult: responseCode=%d debugMessage=%s",
                result.a,
                result.b
        );
    }
}
