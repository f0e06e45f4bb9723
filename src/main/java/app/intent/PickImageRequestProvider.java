/*
 * Provider yielding a new PickImageRequest per get; Holder lazily creates the single provider
 * instance.
 */
package app.intent;

import javax.inject.Provider;

public final class PickImageRequestProvider implements Provider {
    @Override
    public Object get() {
        return new PickImageRequest();
    }

    public static final class Holder {
        public static final PickImageRequestProvider INSTANCE = new PickImageRequestProvider();
    }
}
