/*
 * Lifecycle component that owns one named executor thread for the capture service: the executor is
 * created with the component, started on start and quit on stop.
 */
package app.thread2;

import com.tools.screenshot.service.CaptureService;

import app.capture.lifecycle.BaseLifecycleComponent;
import executor.BackgroundExecutor;
import executor.NamedThreadExecutor;

public class BackgroundThreadController extends BaseLifecycleComponent<BackgroundExecutor> {

    public BackgroundThreadController() {
        // Created eagerly so the value exists before start is called.
        value = new NamedThreadExecutor("CaptureServiceBackgroundThread");
    }

    @Override
    public void start(CaptureService service) {
        value.start();
    }

    @Override
    public void stop(CaptureService service) {
        value.quit();
    }
}
