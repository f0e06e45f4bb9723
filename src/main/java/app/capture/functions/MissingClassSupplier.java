/*
 * Builds a fresh IllegalStateException on each call, naming the simple name of the class whose
 * object could not be found.
 */
package app.capture.functions;

import java.util.function.Supplier;

public final class MissingClassSupplier implements Supplier<IllegalStateException> {
    
    public final Class<?> type;
    
    public MissingClassSupplier(final Class<?> type) {
        this.type = type;
    }
    
    @Override public final IllegalStateException get() {
        return new IllegalStateException("Object not found for class=".concat(this.type.getSimpleName()));
    }
}
