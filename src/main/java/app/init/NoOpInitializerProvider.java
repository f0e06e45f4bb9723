/*
 * Provider yielding a new NoOpInitializer on each get; Holder creates the shared provider lazily
 * on first use.
 */
package app.init;

import javax.inject.Provider;

public final class NoOpInitializerProvider implements Provider {

    @Override
    public Object get() {
        return new NoOpInitializer();
    }

    public static final class Holder {
        public static final NoOpInitializerProvider INSTANCE = new NoOpInitializerProvider();
    }
}
