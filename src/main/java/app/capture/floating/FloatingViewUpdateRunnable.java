/*
 * Task that binds the floating menu to the manager's current floating view with a
 * FloatingMenuBinder built from the manager and the given service; with no view it does nothing.
 */
package app.capture.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.Optional;

public final class FloatingViewUpdateRunnable implements Runnable {
    public final FloatingButtonManager manager;
    public final CaptureService service;

    public FloatingViewUpdateRunnable(FloatingButtonManager floatingButtonManager, CaptureService captureService) {
        this.manager = floatingButtonManager;
        this.service = captureService;
    }

    @Override
    public final void run() {
        FloatingButtonManager floatingButtonManager = this.manager;
        CaptureService service = this.service;
        // The view is read when the task runs, not at construction, so a view removed in between
        // is skipped.
        Optional.ofNullable(floatingButtonManager.floatingView).ifPresent(new FloatingMenuBinder(floatingButtonManager, service));
    }
}
