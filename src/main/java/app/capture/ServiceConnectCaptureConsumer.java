/*
 * When the capture service connects, registers the activity's main view model with the service's
 * screen-recording manager. ServiceDisconnectCaptureConsumer removes the same model again, so the
 * two are used as a pair.
 */
package app.capture;

import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class ServiceConnectCaptureConsumer implements Consumer<CaptureService> {

    public final MainActivity activity;

    public ServiceConnectCaptureConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void accept(CaptureService service) {
        service.getScreenRecordingManager().add(activity.mainViewModel);
    }
}
