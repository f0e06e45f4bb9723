/*
 * Stateless supplier, shared through INSTANCE, that returns a new RuntimeException with no message
 * on each call.
 */
package app.media.slider;

import java.util.function.Supplier;

public final class ExceptionSupplier implements Supplier<Throwable> {
    public static final ExceptionSupplier INSTANCE = new ExceptionSupplier();

    @Override
    public Throwable get() {
        return new RuntimeException();
    }
}
