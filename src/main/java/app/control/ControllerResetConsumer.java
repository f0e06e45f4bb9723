/*
 * Stateless singleton that calls onRefreshRequested on each CaptureServiceComponent it receives;
 * any other element type fails with ClassCastException.
 */
package app.control;

import app.capture2.CaptureServiceComponent;

import java.util.function.Consumer;

public final class ControllerResetConsumer implements Consumer {
    public static final ControllerResetConsumer INSTANCE = new ControllerResetConsumer();

    @Override
    public final void accept(Object obj) {
        ((CaptureServiceComponent) obj).onRefreshRequested();
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
