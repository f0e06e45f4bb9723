/*
 * Provider yielding a new PickVideoRequest per get; Holder lazily creates the single provider
 * instance.
 */
package app.intent;

import javax.inject.Provider;

public final class PickVideoRequestProvider implements Provider {
    @Override
    public Object get() {
        return new PickVideoRequest();
    }

    public static final class Holder {
        public static final PickVideoRequestProvider INSTANCE = new PickVideoRequestProvider();
    }
}
