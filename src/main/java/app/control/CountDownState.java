/*
 * Countdown state that comes before recording. The floating button offers cancel, and
 * notifications come from ForegroundNotificationProvider. A finished countdown starts the recorder
 * only when hasStoragePermission holds. Cancelling removes the countdown, returns to
 * CaptureActionHandler and tells the service components to cancel.
 */
package app.control;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.countdown.CountDownView;
import com.tools.screenshot.service.CaptureService;

import e.m.a.p.recorder.ScreenRecordingManager;
import app.capture.foreground.ForegroundNotificationProvider;
import app.notification2.NotificationFactory;
import app.time.TimeFormat;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Shows a countdown before recording. The constructor registers this state with the countdown view
 * so that it receives onCountdownFinished.
 */
public class CountDownState extends CaptureActionHandler {
    public final CountDownView countDown;

    public CountDownState(CaptureService captureService, CountDownView countDownView) {
        super(captureService);
        this.countDown = countDownView;
        countDownView.listeners.add(this);
    }

    /**
     * Order matters: the cancel event is logged, the countdown view is removed and the state is
     * switched before components are told to cancel, so any component reading service.controller
     * already sees CaptureActionHandler.
     */
    @Override
    public void cancelWithMethod(String str) {
        super.cancelWithMethod(str);
        countDown.removeCountdown();
        setState(new CaptureActionHandler(service));
        TimeFormat.forEach(service.getServiceComponents(), ControllerCancelConsumer.INSTANCE);
    }

    @Override
    public NotificationFactory createController() {
        return new ForegroundNotificationProvider(service);
    }

    @Override
    public void onCountdownFinished() {
        countDown.removeCountdown();
        // Without permission nothing is started and this method makes no state change, so the
        // service stays in CountDownState.
        if (hasStoragePermission()) {
            ScreenRecordingManager screenshotSession = service.getScreenRecordingManager();
            screenshotSession.runOnExecutor(screenshotSession.startAction);
        }
    }

    @Override
    public void onTileClick() {
        cancelWithMethod("tile");
    }

    @Override
    public void setupButton(ExtendedFloatingActionButton extendedFloatingActionButton) {
        extendedFloatingActionButton.setIcon(AppCompatResources.getDrawable(extendedFloatingActionButton.getContext(), R.drawable.ic_cancel_black_24dp));
        extendedFloatingActionButton.setText(R.string.cancel_recording);
        extendedFloatingActionButton.setOnClickListener(CancelRecordingClickListener.INSTANCE);
    }

    @Override
    public void stopRecording() {
        // Cancels the pending countdown instead of removing its view, then stops the whole
        // service.
        countDown.cancelCountdown();
        service.stopSelf();
    }
}
