/*
 * Takes the capture service out of the foreground; passing true also removes its foreground
 * notification.
 */
package app.capture.foreground;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class StopForegroundConsumer implements Consumer<CaptureService> {

    public static final StopForegroundConsumer INSTANCE = new StopForegroundConsumer();

    @Override
    public void accept(CaptureService captureService) {
        captureService.stopForeground(true);
    }
}
