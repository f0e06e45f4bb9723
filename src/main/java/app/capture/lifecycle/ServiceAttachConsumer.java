/*
 * Attaches each capture service component to the one service fixed at construction;
 * ComponentSetLifecycle builds a new one on every start and runs it over its set.
 */
package app.capture.lifecycle;

import com.tools.screenshot.service.CaptureService;

import app.capture2.CaptureServiceComponent;

import java.util.function.Consumer;

/**
 * Provides a {@link CaptureService} to a {@link CaptureServiceComponent}.
 *
 * @see CaptureService
 * @see CaptureServiceComponent
 */
public final class ServiceAttachConsumer implements Consumer<CaptureServiceComponent> {
    
    /**
     * Shared by every accept call, so all components in one pass get the same service.
     */
    public final CaptureService service;
    
    public ServiceAttachConsumer(final CaptureService service) {
        this.service = service;
    }
    
    @Override public final void accept(final CaptureServiceComponent component) {
        component.attach(this.service);
    }
}
