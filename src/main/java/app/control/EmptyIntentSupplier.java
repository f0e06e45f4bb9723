/*
 * Singleton supplier that logs an Intent is null error on every call and returns an empty string
 * as the fallback value.
 */
package app.control;

import app.AndroidUtils;

import java.util.function.Supplier;

public final class EmptyIntentSupplier implements Supplier {
    public static final EmptyIntentSupplier INSTANCE = new EmptyIntentSupplier();

    @Override
    public final Object get() {
        AndroidUtils.logError("Intent is null");
        return "";
    }
}
