package app.capture.lifecycle;

import com.tools.screenshot.service.CaptureService;

import app.tools.screenshot.screenshooter.ScreenshotNotifier;

import java.util.function.Consumer;

/**
 * Removes a {@link ScreenshotNotifier} from the {@link CaptureService}
 * it was added to.
 *
 * @see CaptureService
 * @see ScreenshotNotifier
 */
public final class ServiceStateConsumer implements Consumer<ScreenshotNotifier> {
    
    public final CaptureService service;
    
    public ServiceStateConsumer(final CaptureService service) {
        this.service = service;
    }
    
    /**
     * Used through Optional.ifPresent, so nothing is removed when no notifier exists; the notifier
     * must be the same object that was added.
     */
    @Override public final void accept(final ScreenshotNotifier notifier) {
        this.service.preferences.unregisterListener(notifier);
    }
}
