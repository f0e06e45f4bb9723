package app.capture.lifecycle;

import com.tools.screenshot.service.CaptureService;

import app.capture2.CaptureServiceComponent;

import app.time.TimeFormat;

import java.util.Set;

/**
 * Grouping class to handle the start and stop lifecycle of
 * various {@link CaptureServiceComponent}s recognized by
 * {@link CaptureService}.
 *
 * @see CaptureService
 * @see CaptureServiceComponent
 * @see BaseLifecycleComponent
 */
public class ComponentSetLifecycle extends BaseLifecycleComponent<Set<CaptureServiceComponent>> {
    
    public ComponentSetLifecycle(final Set<CaptureServiceComponent> components) {
        this.value = components;
    }
    
    @Override public void start(final CaptureService service) {
        // Start attaches every component and stop detaches every one, whether or not start ran, so
        // attach and detach must stay paired.
        TimeFormat.forEach(this.value, new ServiceAttachConsumer(service));
    }
    
    @Override public void stop(final CaptureService service) {
        TimeFormat.forEach(this.value, ComponentDisposeConsumer.INSTANCE);
    }
}
