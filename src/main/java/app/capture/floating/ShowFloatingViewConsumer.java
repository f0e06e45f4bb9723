package app.capture.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class ShowFloatingViewConsumer implements Consumer<CaptureService> {

    public static final ShowFloatingViewConsumer INSTANCE = new ShowFloatingViewConsumer();

    @Override
    public void accept(CaptureService captureService) {
        // Despite the class name, this requests a screenshot and passes the floating_view source
        // tag.
        captureService.controller.takeScreenshot(0L, "floating_view");
    }
}
