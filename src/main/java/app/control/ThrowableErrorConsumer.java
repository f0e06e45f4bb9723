/*
 * Value consumer that holds one Throwable and passes it to onError of each ScreenshotCallback it
 * receives.
 */
package app.control;

import e.a.a.a.callback.ValueConsumer;
import app.screenshot.ScreenshotCallback;

public final class ThrowableErrorConsumer implements ValueConsumer {
    public final Throwable error;

    public ThrowableErrorConsumer(Throwable th) {
        this.error = th;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = this.error;
        ((ScreenshotCallback) obj).onError(th);
    }
}
