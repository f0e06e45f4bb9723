/*
 * Provider that builds a new ThemeAppInitializer on each get(); Holder keeps one shared provider,
 * created when Holder is first accessed.
 */
package app.theme;

import javax.inject.Provider;

public final class ThemeAppInitializerProvider implements Provider {

    @Override
    public Object get() {
        return new ThemeAppInitializer();
    }

    public static final class Holder {

        public static final ThemeAppInitializerProvider INSTANCE =
                new ThemeAppInitializerProvider();
    }
}
