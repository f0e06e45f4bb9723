package app.screenshot;

import android.graphics.Bitmap;

/**
 * Observers get onEmpty when capture starts, then onBitmap or onError.
 */
public interface ScreenshotCallback {
    void onEmpty();

    void onBitmap(Bitmap bitmap);

    void onError(Throwable error);
}
