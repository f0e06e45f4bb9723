/*
 * Shared supplier that returns, without throwing, a new IllegalArgumentException for bitmaps of
 * zero height. Because the Supplier type is raw, get() returns it typed as Object.
 */
package app.merge.image;

import java.util.function.Supplier;

public final class ZeroHeightExceptionSupplier
        implements Supplier {
    public static final ZeroHeightExceptionSupplier INSTANCE = new ZeroHeightExceptionSupplier();

    @Override
    public Object get() {
        return new IllegalArgumentException("Invalid bitmaps with 0 height!");
    }
}
