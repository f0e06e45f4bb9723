package app.theme;

public final class ThemeAppInitializerProvider implements i.a.a {

    @Override
    public Object get() {
        return new ThemeAppInitializer();
    }

    public static final class Holder {

        public static final ThemeAppInitializerProvider INSTANCE =
                new ThemeAppInitializerProvider();
    }
}
