/*
 * Base for screenshot controllers. Observer add, remove and forEach pass through to the injected
 * registry, and start wraps the subclass's startCapture with a start notice and error handling. If
 * startCapture throws, the error is logged, sent to the observers as an ErrorResultCallback, and
 * releaseResources undoes whatever part of the setup had finished.
 */
package app.screenshot;

import e.a.a.a.callback.ValueConsumer;
import app.observer.ObserverRegistry;
import timber.log.Timber;

public abstract class ScreenshotStrategy implements ScreenshotController {
    public final ObserverRegistry<ScreenshotCallback> dispatcher;

    public ScreenshotStrategy(ObserverRegistry<ScreenshotCallback> dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void add(ScreenshotCallback observer) {
        dispatcher.add(observer);
    }

    @Override
    public void remove(ScreenshotCallback observer) {
        dispatcher.remove(observer);
    }

    @Override
    public void forEach(ValueConsumer<ScreenshotCallback> consumer) {
        dispatcher.forEach(consumer);
    }

    public abstract void startCapture(ProjectionHolder projectionHolder);

    /**
     * Runs after a failed startCapture, possibly with only part of the setup done, so
     * implementations must cope with fields that were never set.
     */
    public abstract void releaseResources();

    @Override
    public void start(ProjectionHolder projectionHolder) {
        // Observers hear onCaptureStarting before any capture work, even if startCapture then throws.
        dispatcher.forEach(ScreenshotCallback::onCaptureStarting);
        try {
            // Do the dirty work here
            startCapture(projectionHolder);
        } catch (Throwable e) {
            Timber.e(e);

            // Dispatch the error
            dispatcher.forEach(new ErrorResultCallback(e));

            // Nullify resources as we failed
            releaseResources();
        }
    }
}
