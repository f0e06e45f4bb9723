/*
 * Given a capture service, posts a FloatingViewUpdateRunnable for it to the manager's handler, so
 * the update runs later on that handler's thread rather than inside accept.
 */
package app.capture.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class ServiceStartHandlerConsumer implements Consumer<CaptureService> {

    public final FloatingButtonManager controller;

    public ServiceStartHandlerConsumer(FloatingButtonManager controller) {
        this.controller = controller;
    }

    @Override
    public void accept(final CaptureService service) {
        controller.handler
                .post(new FloatingViewUpdateRunnable(controller, service));
    }
}
