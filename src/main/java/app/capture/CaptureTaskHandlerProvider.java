/*
 * Supplies a CaptureTaskHandler through the javax.inject Provider interface and creates a new
 * instance on each get call; InstanceHolder keeps one shared provider.
 */
package app.capture;

import javax.inject.Provider;

public final class CaptureTaskHandlerProvider implements Provider<Object> {

    public static final class InstanceHolder {
        public static final CaptureTaskHandlerProvider INSTANCE = new CaptureTaskHandlerProvider();
    }

    @Override
    public Object get() {
        return new CaptureTaskHandler();
    }
}
