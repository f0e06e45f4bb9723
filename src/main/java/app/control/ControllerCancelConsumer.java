/*
 * Stateless singleton that calls onCancel on each CaptureServiceComponent. CountDownState runs it
 * over the service components after it leaves the countdown.
 */
package app.control;

import app.capture2.CaptureServiceComponent;

import java.util.function.Consumer;

public final class ControllerCancelConsumer implements Consumer {
    public static final ControllerCancelConsumer INSTANCE = new ControllerCancelConsumer();

    @Override
    public final void accept(Object obj) {
        ((CaptureServiceComponent) obj).onCancel();
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
