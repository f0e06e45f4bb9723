package app.notification2;

import com.tools.screenshot.service.CaptureService;

/**
 * Hooks for the notification as the capture service attaches, detaches and is released.
 */
public interface NotificationCallbacks {
    void onServiceAttached(CaptureService captureService);

    void onServiceDetached();

    void onServiceReleased(CaptureService captureService);
}
