/*
 * Transient state: on entry it starts every lifecycle component in service.components and then
 * immediately hands over to CaptureActionHandler.
 */
package app.control;

import app.time.TimeFormat;

import com.tools.screenshot.service.CaptureService;

public class IdleState extends CaptureServiceState {
    public IdleState(CaptureService captureService) {
        super(captureService);
    }

    @Override
    public void onEnter() {
        TimeFormat.forEach(service.components, new ComponentStartConsumer(this));
        setState(new CaptureActionHandler(service));
    }
}
