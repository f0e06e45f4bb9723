package app.capture.lifecycle;

import com.tools.screenshot.service.CaptureService;

import app.observer2.Prioritized;

/**
 * A component that is started and stopped together with a {@link CaptureService}.
 *
 * @see Prioritized
 */
public interface LifecycleComponent<T> extends Prioritized {
    
    /**
     * The wrapped object; start and stop are both called with the owning service.
     */
    T getValue();
    
    void start(final CaptureService service);
    
    void stop(final CaptureService service);
}
