package app.capture.foreground;

import android.app.Notification;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

public final class ForegroundNotificationFunction implements Function<CaptureService, Notification> {

    public static final ForegroundNotificationFunction INSTANCE = new ForegroundNotificationFunction();

    @Override
    public Notification apply(CaptureService service) {
        // Used for every controller callback except duration updates, which go through
        // NotificationByDurationFunction.
        return service.controller.createController().createDefaultNotification();
    }
}
