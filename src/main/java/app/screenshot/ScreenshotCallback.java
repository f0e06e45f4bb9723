package app.screenshot;

import android.graphics.Bitmap;

/**
 * Observers get onCaptureStarting when capture starts, then onBitmap or onError.
 */
public interface ScreenshotCallback {
    void onCaptureStarting();

    void onBitmap(Bitmap bitmap);

    void onError(Throwable error);
}
