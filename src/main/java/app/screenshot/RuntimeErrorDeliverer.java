package app.screenshot;

import java.util.function.Consumer;

/**
 * Like ErrorDeliverer but holds a RuntimeException, used when no image could be saved.
 */
public final class RuntimeErrorDeliverer implements Consumer {
    public final RuntimeException error;

    public RuntimeErrorDeliverer(RuntimeException error) {
        this.error = error;
    }

    @Override
    public final void accept(Object callback) {
        ((ScreenshotCallback) callback)
                .onError(error);
    }
}
