/*
 * Supplies FullScreenContentCallback objects that override none of the callback methods, through
 * the shared INSTANCE.
 */
package app.open.ad;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.function.Supplier;

/**
 * This is a raw Supplier, so get returns Object.
 */
public final class EmptyFullScreenCallbackSupplier implements Supplier {
    public static final EmptyFullScreenCallbackSupplier INSTANCE = new EmptyFullScreenCallbackSupplier();

    @Override
    public final Object get() {
        // A new FullScreenContentCallback on every call.
        return new FullScreenContentCallback() { };
    }
}
