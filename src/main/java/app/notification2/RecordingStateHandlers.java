/*
 * Static notification hooks. Both bodies are empty, so calling either has no effect.
 */
package app.notification2;

import com.tools.screenshot.service.CaptureService;

public final class RecordingStateHandlers {
    public static void onServiceDisconnected(NotificationCallbacks notificationCallbacks) {
    }

    public static void onServiceStateChanged(NotificationCallbacks notificationCallbacks, CaptureService captureService) {
    }
}
