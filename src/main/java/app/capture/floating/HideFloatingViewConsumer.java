package app.capture.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class HideFloatingViewConsumer implements Consumer<CaptureService> {

    public static final HideFloatingViewConsumer INSTANCE = new HideFloatingViewConsumer();

    @Override
    public void accept(CaptureService captureService) {
        // Despite the class name, this toggles recording and passes the floating_view source tag.
        captureService.controller.startRecording("floating_view");
    }
}
