/*
 * Static helpers with empty bodies. ScreenshotRecorder's callback calls notifyEmpty when capture
 * starts, so that event has no effect there.
 */
package app.screenshot;

import android.graphics.Bitmap;

/**
 * Default no-op handlers for {@link ScreenshotCallback}.
 */
public final class ScreenshotCallbacks {

    public static void notifyEmpty(ScreenshotCallback callback) {
    }

    public static void notifyBitmap(ScreenshotCallback callback, Bitmap bitmap) {
    }


    public static void notifyError(ScreenshotCallback errorCallback, Throwable error) {
    }
}
