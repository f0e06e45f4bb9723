/*
 * Turns frames from an ImageReader into screenshot bitmaps. Each image-available event goes to an
 * ImageProcessor only while a session is set. Conversion uses the display metrics, and results go
 * to the callback; ScreenshotRecorder sets and clears all three fields.
 */
package app.screenshot;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.util.DisplayMetrics;

import app.media.image.ImageSelector;

import java.util.Optional;

import java.nio.ByteBuffer;
import timber.log.Timber;

public class ScreenshotImageParser implements ImageReader.OnImageAvailableListener {

    public ImageSelector session;
    public DisplayMetrics metrics;
    public ScreenshotCallback callback;

    public ScreenshotImageParser() {
    }

    /**
     * Empty once the callback has been cleared, so events arriving after release deliver nothing.
     */
    public final Optional<ScreenshotCallback> findCallback() {
        return Optional.ofNullable(callback);
    }

    public final Bitmap toBitmap(Image image) {
        Image.Plane[] planes = image.getPlanes();
        if (planes == null || planes.length == 0) {
            throw new RuntimeException(String.format("image=%s does not have planes", image));
        }

        ByteBuffer buffer = planes[0].getBuffer();
        if (buffer == null) {
            throw new RuntimeException(String.format("image=%s planes[0]=%s buffer is null", image, planes[0]));
        }

        int pixel = planes[0].getPixelStride();
        int stride = planes[0].getRowStride();
        // Rows in the buffer can be wider than the display. For example, width 1080, pixel stride
        // 4 and row stride 4352 give 4352 - 4320 = 32 padding bytes, so the bitmap is made 1080 +
        // 32 / 4 = 1088 pixels wide to match the buffer layout.
        int rowPadding = stride - pixel * metrics.widthPixels;

        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(
                    metrics.widthPixels + rowPadding / pixel,
                    metrics.heightPixels,
                    Bitmap.Config.ARGB_8888);
        } catch (Throwable e) {
            Timber.e(e, "Could not create bitmap with ARGB_8888 config");
            // The 16-bit fallback only fits a buffer with 2 bytes per pixel; any other stride
            // fails here instead.
            if (pixel != 2) {
                throw new RuntimeException(String.format("image=%s pixelStride=%d does not fit RGB_565", image, pixel), e);
            }
            bitmap = Bitmap.createBitmap(
                    metrics.widthPixels + rowPadding / pixel,
                    metrics.heightPixels,
                    Bitmap.Config.RGB_565);
        }

        bitmap.copyPixelsFromBuffer(buffer);
        buffer.clear();

        // Crop bitmap
        Bitmap croppedBitmap;
        try {
            // Cropping removes the padding columns added above, bringing the width back to the
            // display width.
            croppedBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    metrics.widthPixels,
                    metrics.heightPixels);
        } catch (Throwable e) {
            // A failed crop returns the padded bitmap as it is, and the identity check below then
            // keeps it from being recycled.
            Timber.d(e, "Cropping bitmap failed!");
            croppedBitmap = bitmap;
        }

        // Free original bitmap if changed
        if (croppedBitmap != bitmap) {
            bitmap.recycle();
        }

        return croppedBitmap;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        Optional.ofNullable(session).ifPresent(new ImageProcessor(this, reader));
    }
}
