/*
 * Builds a notification from the given function on every accept and puts the service in the
 * foreground with it under id 100.
 */
package app.capture.foreground;

import android.app.Notification;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;
import java.util.function.Function;

public final class StartForegroundConsumer implements Consumer<CaptureService> {

    public final Function<CaptureService, Notification> notificationFunction;

    public StartForegroundConsumer(Function<CaptureService, Notification> notificationFunction) {
        this.notificationFunction = notificationFunction;
    }

    @Override
    public void accept(CaptureService service) {
        Notification notification = notificationFunction.apply(service);
        // Reusing id 100 makes each call replace the notification already shown instead of adding
        // another.
        service.startForeground(100, notification);
    }
}
