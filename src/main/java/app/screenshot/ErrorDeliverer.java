package app.screenshot;

import java.util.function.Consumer;

/**
 * Untyped Consumer that casts its argument to ScreenshotCallback and reports the stored error.
 * ImageProcessor uses it when acquiring an image throws.
 */
public final class ErrorDeliverer implements Consumer {
    public final Throwable error;

    public ErrorDeliverer(Throwable error) {
        this.error = error;
    }

    @Override
    public final void accept(Object callback) {
        ((ScreenshotCallback) callback)
                .onError(error);
    }
}
