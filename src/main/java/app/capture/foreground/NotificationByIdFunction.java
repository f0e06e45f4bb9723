package app.capture.foreground;

import android.app.Notification;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

public final class NotificationByIdFunction implements Function<CaptureService, Notification> {

    /**
     * ForegroundServiceController passes the recording duration here, despite the field name.
     */
    public final long notificationId;

    public NotificationByIdFunction(long notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public Notification apply(CaptureService service) {
        return service.controller.createController().createNotification(notificationId);
    }
}
