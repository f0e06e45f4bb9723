package app.screenshot;

import android.media.Image;

import java.util.function.Consumer;

/**
 * Converts one image to a bitmap through the parser and passes it to a ScreenshotCallback. A throw
 * from either conversion or onBitmap is reported through the same callback's onError.
 */
public final class ImageDeliverer implements Consumer {

    public final ScreenshotImageParser parser;
    public final Image image;

    public ImageDeliverer(ScreenshotImageParser parser, Image image) {
        this.parser = parser;
        this.image = image;
    }

    @Override
    public final void accept(Object value) {
        ScreenshotCallback callback = (ScreenshotCallback) value;
        try {
            callback.onBitmap(parser.toBitmap(image));
        } catch (Throwable e) {
            callback.onError(e);
        }
    }
}
