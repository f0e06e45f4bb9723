/*
 * When tapped, removes the floating view first, then hands the capture service, if present, to
 * TakeScreenshotConsumer; with no service, only the removal happens.
 */
package app.capture.floating;

import android.view.View;

public final class ScreenshotClickListener implements View.OnClickListener {

    public final FloatingButtonManager controller;

    public ScreenshotClickListener(FloatingButtonManager controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.removeFloatingView();
        controller.getCaptureService().ifPresent(TakeScreenshotConsumer.INSTANCE);
    }
}
