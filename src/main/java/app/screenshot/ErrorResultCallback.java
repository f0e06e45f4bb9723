package app.screenshot;

import e.a.a.a.callback.ValueConsumer;

/**
 * Reports one stored error to a ScreenshotCallback. ScreenshotStrategy.start applies it to the
 * observers when startCapture throws.
 */
public final class ErrorResultCallback implements ValueConsumer<ScreenshotCallback> {
    public final Throwable error;

    public ErrorResultCallback(Throwable error) {
        this.error = error;
    }

    @Override
    public final void accept(ScreenshotCallback screenshotCallback) {
        screenshotCallback.onError(error);
    }
}
