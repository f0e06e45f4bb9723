/*
 * Maps a capture service to the notification for a fixed duration. This lets the duration be bound
 * now and the service be supplied later, for example through Optional.map.
 */
package app.capture.foreground;

import android.app.Notification;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

public final class NotificationByDurationFunction implements Function<CaptureService, Notification> {

    /**
     * ForegroundServiceController passes the recording duration here.
     */
    public final long duration;

    public NotificationByDurationFunction(long duration) {
        this.duration = duration;
    }

    @Override
    public Notification apply(CaptureService service) {
        // Builds a new controller through createController on every apply and asks it for the
        // notification for the stored duration.
        return service.controller.createController().createNotification(duration);
    }
}
