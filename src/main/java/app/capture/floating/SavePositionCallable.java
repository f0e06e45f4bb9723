/*
 * Passes the manager's layout params to a new LayoutParamsConsumer when they exist and does
 * nothing when they are null; the Void result is always null.
 */
package app.capture.floating;

import java.util.Optional;

import java.util.concurrent.Callable;

public final class SavePositionCallable implements Callable<Void> {

    public final FloatingButtonManager controller;

    public SavePositionCallable(FloatingButtonManager controller) {
        this.controller = controller;
    }

    @Override
    public Void call() {
        Optional.ofNullable(controller.layoutParams)
                .ifPresent(new LayoutParamsConsumer(controller));
        return null;
    }
}
