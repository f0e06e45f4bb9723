/*
 * Recording listener that turns recorder events into state changes through setState on the current
 * controller. Started and resumed install RecordingState, paused installs PausedState, and stopped
 * or finished install CaptureActionHandler. Duration and error events go to the RecordingCallbacks
 * dispatch helpers instead. No constructor or setter here assigns service, so it must be set
 * before the first event, or each transition throws NullPointerException.
 */
package app.control;

import screenrecording.RecordingCallbacks;
import screenrecording.RecordingListener;
import screenrecording.ScreenRecordingLocation;

import com.tools.screenshot.service.CaptureService;

public class ServiceEventForwarder implements RecordingListener {
    public CaptureService service;

    @Override
    public void onDurationUpdated(long j) {
        RecordingCallbacks.dispatchDuration(this, j);
    }

    @Override
    public void onErrorNotice(Throwable th) {
        RecordingCallbacks.dispatchErrorNotice(this, th);
    }

    @Override
    public void onFatalError(Throwable th) {
        RecordingCallbacks.dispatchFatalError(this, th);
    }

    /**
     * The error argument is not inspected; a finish with or without one returns to
     * CaptureActionHandler.
     */
    @Override
    public void onFinished(Throwable th) {
        CaptureService captureService = service;
        captureService.controller.setState(new CaptureActionHandler(captureService));
    }

    @Override
    public void onPauseError(Throwable th) {
        RecordingCallbacks.dispatchPauseError(this, th);
    }

    @Override
    public void onPaused() {
        CaptureService captureService = service;
        captureService.controller.setState(new PausedState(captureService));
    }

    @Override
    public void onResumed() {
        CaptureService captureService = service;
        captureService.controller.setState(new RecordingState(captureService));
    }

    @Override
    public void onStarted() {
        CaptureService captureService = service;
        captureService.controller.setState(new RecordingState(captureService));
    }

    @Override
    public void onStopError(Throwable th) {
        RecordingCallbacks.dispatchStopError(this, th);
    }

    @Override
    public void onStopped(ScreenRecordingLocation screenRecordingLocation) {
        CaptureService captureService = service;
        captureService.controller.setState(new CaptureActionHandler(captureService));
    }
}
