/*
 * Decides whether the floating button appears for a given capture service: if the controller
 * reports it visible, a FloatingViewDisplayRunnable is posted to the manager's main-thread
 * handler; otherwise a debug message is logged and nothing is shown.
 */
package app.capture.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

import java.util.Objects;
import timber.log.Timber;

public final class ShowFloatingButtonConsumer implements Consumer {
    public final FloatingButtonManager manager;

    public ShowFloatingButtonConsumer(FloatingButtonManager floatingButtonManager) {
        this.manager = floatingButtonManager;
    }

    @Override
    public final void accept(Object obj) {
        FloatingButtonManager floatingButtonManager = this.manager;
        CaptureService service = (CaptureService) obj;
        Objects.requireNonNull(floatingButtonManager);
        if (service.controller.isFloatingButtonVisible()) {
            // Posting keeps the display behind any removal already queued on the same handler.
            floatingButtonManager.handler.post(new FloatingViewDisplayRunnable(floatingButtonManager));
        } else {
            Timber.d("getCaptureService().getState().showFloatingButton() returned false. Not displaying floating btn", new Object[0]);
        }
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
