/*
 * State for a service that is exiting: isFinishing is true, and an exit activity passed to it is
 * finished.
 */
package app.control;

import android.content.Intent;

import app.time.TimeFormat;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

public class ExitingState extends CaptureServiceState {
    public ExitingState(CaptureService captureService) {
        super(captureService);
    }

    /**
     * A new start request cancels the exit. Components are started again, the state becomes
     * CaptureActionHandler, and the start mode is taken from that new controller.
     */
    @Override
    public int getStartMode(Intent intent) {
        TimeFormat.forEach(service.components, new ComponentStartConsumer(this));
        setState(new CaptureActionHandler(service));
        return service.controller.getStartMode(intent);
    }

    @Override
    public boolean isFinishing() {
        return true;
    }

    @Override
    public void onExitActivity(ExitWithCaptureServiceActivity exitWithCaptureServiceActivity) {
        exitWithCaptureServiceActivity.finish();
    }
}
