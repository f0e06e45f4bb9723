package app.capture.lifecycle;

import com.tools.screenshot.service.CaptureService;

import app.screenshot.ScreenshotController;

import app.tools.screenshot.screenshooter.ScreenshotNotifier;

import e.m.a.usage.UserScreenshotFlag;

import app.capture2.CaptureServiceComponent;

import java.util.Optional;

import java.util.Set;

/**
 * Component which takes care of wiring up all the required components for taking
 * a screenshot. This is also responsible for tearing down these components when
 * the service is stopped.
 *
 * @see LifecycleComponent
 */
public class ScreenshotControllerComponent extends BaseLifecycleComponent<ScreenshotController> {
    
    public ScreenshotControllerComponent(final ScreenshotController controller,
                                  final UserScreenshotFlag flag) {
        this.settings = flag;
        this.value = controller;
    }
    
    /**
     * Observers are added before initialize, so the selected items, the notifier and the flag all
     * see events from initialization on.
     */
    @Override public void start(final CaptureService service) {
        final Set<CaptureServiceComponent> items = service.getServiceComponents();
        for (final CaptureServiceComponent item : items) {
            this.value.add(item);
        }
        this.listener = new ScreenshotNotifier(service);
        // The same notifier goes to preferences and to the controller; stop removes it from
        // preferences by this reference.
        service.preferences.registerListener(this.listener);
        this.value.add(this.listener);
        this.value.add(this.settings);
        this.value.initialize();
    }
    
    @Override public void stop(final CaptureService service) {
        // Guarded for a stop with no prior start, when listener is still null.
        Optional.ofNullable(this.listener)
                .ifPresent(new ServiceStateConsumer(service));
        this.listener = null;
        // destroy runs only after the notifier has been removed from preferences.
        this.value.destroy();
    }
    
    public final UserScreenshotFlag settings;
    public ScreenshotNotifier listener;
}
