/*
 * Shared supplier that returns, without throwing, a new IllegalArgumentException for bitmaps of
 * zero width, typed as Object.
 */
package app.merge.image;

import java.util.function.Supplier;

public final class ZeroWidthExceptionSupplier
        implements Supplier {
    public static final ZeroWidthExceptionSupplier INSTANCE = new ZeroWidthExceptionSupplier();

    @Override
    public Object get() {
        return new IllegalArgumentException("Invalid bitmaps with 0 width!");
    }
}
