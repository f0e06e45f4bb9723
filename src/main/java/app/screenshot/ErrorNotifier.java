package app.screenshot;

import e.a.a.a.callback.ValueConsumer;

/**
 * Reports one stored error to a ScreenshotCallback. ScreenshotRecorder's callback applies it to
 * the observers before releasing resources.
 */
public final class ErrorNotifier implements ValueConsumer<ScreenshotCallback> {

    public final Throwable error;

    public ErrorNotifier(Throwable error) {
        this.error = error;
    }

    @Override
    public final void accept(ScreenshotCallback callback) {
        callback.onError(error);
    }

}
