/*
 * Stateless consumer that asks a capture service's controller for a screenshot. The shared
 * INSTANCE can be handed to Optional.ifPresent, so nothing runs when the service is absent.
 */
package app.capture.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class TakeScreenshotConsumer implements Consumer<CaptureService> {

    public static final TakeScreenshotConsumer INSTANCE = new TakeScreenshotConsumer();

    @Override
    public void accept(CaptureService captureService) {
        // Requests a screenshot and passes the floating_view source
        // tag.
        captureService.controller.takeScreenshot(0L, "floating_view");
    }
}
