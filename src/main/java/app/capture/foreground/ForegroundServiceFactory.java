package app.capture.foreground;

public final class ForegroundServiceFactory implements i.a.a {

    @Override
    public Object get() {
        // Each get() builds a new controller; only the factory itself is a singleton.
        return new ForegroundServiceController();
    }

    //region -------- Holder ---------
    public static final class SingletonHolder {
        public static final ForegroundServiceFactory INSTANCE = new ForegroundServiceFactory();
    }
    //endregion
}
