package app.notification2;

import com.tools.screenshot.service.CaptureService;

/**
 * Hooks for screens bound to the capture service: it connects, changes state and disconnects.
 */
public interface NotificationCallbacks {
    void onServiceStateChanged(CaptureService captureService);

    void onServiceDisconnected();

    void onServiceConnected(CaptureService captureService);
}
