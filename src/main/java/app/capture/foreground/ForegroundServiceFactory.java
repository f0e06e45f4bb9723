/*
 * Supplies a new ForegroundServiceController on each get; the raw Provider returns it as Object.
 */
package app.capture.foreground;

import javax.inject.Provider;

public final class ForegroundServiceFactory implements Provider {

    @Override
    public Object get() {
        return new ForegroundServiceController();
    }

    //region -------- Holder ---------
    public static final class SingletonHolder {
        /**
         * The holder class is initialized on first use, and that is when the one shared factory is
         * created.
         */
        public static final ForegroundServiceFactory INSTANCE = new ForegroundServiceFactory();
    }
    //endregion
}
