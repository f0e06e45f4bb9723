/*
 * Detaches each capture service component it receives; ComponentSetLifecycle runs it over its
 * whole set when the service stops.
 */
package app.capture.lifecycle;

import app.capture2.CaptureServiceComponent;

import java.util.function.Consumer;

/**
 * Calls {@link CaptureServiceComponent#detach()} on the provided component.
 */
public final class ComponentDisposeConsumer implements Consumer<CaptureServiceComponent> {
    
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final ComponentDisposeConsumer INSTANCE = new ComponentDisposeConsumer();
    
    @Override public final void accept(final CaptureServiceComponent component) {
        component.detach();
    }
}
