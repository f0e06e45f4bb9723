/*
 * Stateless consumer used by the floating button's record click. The single shared INSTANCE is
 * passed to Optional.ifPresent, so nothing runs when the capture service is absent.
 */
package app.capture.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class StartRecordingConsumer implements Consumer<CaptureService> {

    public static final StartRecordingConsumer INSTANCE = new StartRecordingConsumer();

    @Override
    public void accept(CaptureService captureService) {
        // Toggles recording and passes the floating_view source tag.
        captureService.controller.startRecording("floating_view");
    }
}
