/*
 * When the service disconnects, removes the activity's main view model from the screen-recording
 * manager, undoing the add done by ServiceConnectCaptureConsumer. It reads activity.mainViewModel
 * at call time, so that field must still hold the model that was added.
 */
package app.capture;

import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class ServiceDisconnectCaptureConsumer implements Consumer<CaptureService> {

    public final MainActivity activity;

    public ServiceDisconnectCaptureConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void accept(CaptureService service) {
        service.getScreenRecordingManager().remove(activity.mainViewModel);
    }
}
