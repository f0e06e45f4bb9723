/*
 * Stateless consumer, shared through INSTANCE, that is applied to each capture-service component
 * so every one refreshes. Because the Consumer is raw, an argument of any other type fails with a
 * ClassCastException.
 */
package app.control;

import app.capture2.CaptureServiceComponent;

import java.util.function.Consumer;

/**
 * Calls refresh on each CaptureServiceComponent passed to it.
 */
public final class ControllerRefreshConsumer implements Consumer {
    public static final ControllerRefreshConsumer INSTANCE = new ControllerRefreshConsumer();

    @Override
    public final void accept(Object obj) {
        ((CaptureServiceComponent) obj).refresh();
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
