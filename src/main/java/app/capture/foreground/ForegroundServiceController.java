/*
 * Keeps the capture service in the foreground while this component is attached and re-posts its
 * notification on each recording event. Every callback other than onDetached and onDurationUpdated
 * builds that notification through ForegroundNotificationFunction. Duration updates use
 * NotificationByDurationFunction, and detaching ends the foreground state. All posting goes
 * through startForegroundWith, which acts only while a capture service is present.
 */
package app.capture.foreground;

import android.app.Notification;

import app.capture2.CaptureServiceComponent;

import com.tools.screenshot.service.CaptureService;

import screenrecording.ScreenRecordingLocation;

import java.util.function.Function;
import timber.log.Timber;

public class ForegroundServiceController extends CaptureServiceComponent {

    @Override
    public void onAttached() {
        startForegroundWith(ForegroundNotificationFunction.INSTANCE);
    }

    @Override
    public void onDetached() {
        // Detaching takes the service out of the foreground and removes its notification with it.
        getCaptureService().ifPresent(StopForegroundConsumer.INSTANCE);
        Timber.v("captureService.stopForeground");
    }

    @Override
    public void onRefreshRequested() {
        startForegroundWith(ForegroundNotificationFunction.INSTANCE);
    }

    @Override
    public void onCancel() {
        startForegroundWith(ForegroundNotificationFunction.INSTANCE);
    }

    @Override
    public void refresh() {
        startForegroundWith(ForegroundNotificationFunction.INSTANCE);
    }

    @Override
    public void onDurationUpdated(long duration) {
        // A new function is created for each update so that the latest duration reaches the
        // notification.
        startForegroundWith(new NotificationByDurationFunction(duration));
    }

    @Override
    public void onPaused() {
        startForegroundWith(ForegroundNotificationFunction.INSTANCE);
    }

    @Override
    public void onResumed() {
        startForegroundWith(ForegroundNotificationFunction.INSTANCE);
    }

    @Override
    public void onStarted() {
        startForegroundWith(ForegroundNotificationFunction.INSTANCE);
    }

    @Override
    public void onStopped(ScreenRecordingLocation message) {
        startForegroundWith(ForegroundNotificationFunction.INSTANCE);
    }

    @Override
    public void onFinished(Throwable throwable) {
        startForegroundWith(ForegroundNotificationFunction.INSTANCE);
    }

    /**
     * When the service is gone, nothing is posted, yet the log line below still runs.
     */
    public final void startForegroundWith(Function<CaptureService, Notification> notificationFunction) {
        getCaptureService().ifPresent(new StartForegroundConsumer(notificationFunction));
        Timber.v("captureService.startForeground");
    }
}
