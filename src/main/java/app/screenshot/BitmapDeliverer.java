package app.screenshot;

import android.graphics.Bitmap;

import e.a.a.a.callback.ValueConsumer;

/**
 * Passes one captured bitmap to a ScreenshotCallback. ScreenshotRecorder's callback applies it to
 * the observers through the dispatcher's forEach.
 */
public final class BitmapDeliverer implements ValueConsumer<ScreenshotCallback> {

    public final Bitmap bitmap;

    public BitmapDeliverer(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final void accept(ScreenshotCallback callback) {
        callback.onBitmap(bitmap);
    }
}
