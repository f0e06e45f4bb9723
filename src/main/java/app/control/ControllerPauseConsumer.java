package app.control;

import app.capture2.CaptureServiceComponent;

import java.util.function.Consumer;

/**
 * Calls refresh on each CaptureServiceComponent passed to it.
 */
public final class ControllerPauseConsumer implements Consumer {
    public static final ControllerPauseConsumer INSTANCE = new ControllerPauseConsumer();

    @Override
    public final void accept(Object obj) {
        ((CaptureServiceComponent) obj).refresh();
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
