/*
 * Screenshot entry point: an observer registry of ScreenshotCallbacks, plus initialize,
 * start-from-projection and destroy steps.
 */
package app.screenshot;

import app.observer.ObserverRegistry;

public interface ScreenshotController extends ObserverRegistry<ScreenshotCallback> {

    void initialize();

    void start(ProjectionHolder projection);

    void destroy();
}
