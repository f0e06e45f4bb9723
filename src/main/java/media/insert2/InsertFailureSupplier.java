/*
 * Creates the exception for a failed fallback insert, only when orElseThrow needs it. Its message
 * carries the request's toString.
 */
package media.insert2;

import java.util.function.Supplier;

public final class InsertFailureSupplier implements Supplier<RuntimeException> {

    public final RetryInsertMediaRequest request;

    public InsertFailureSupplier(RetryInsertMediaRequest request) {
        this.request = request;
    }

    @Override
    public final RuntimeException get() {
        return new RuntimeException("Failed to insert media=" + request);
    }
}
