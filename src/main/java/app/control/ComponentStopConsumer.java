package app.control;

import app.capture.lifecycle.LifecycleComponent;

import java.util.function.Consumer;

/**
 * Calls stop on each lifecycle component, passing this state's service. It is the counterpart of
 * ComponentStartConsumer.
 */
public final class ComponentStopConsumer implements Consumer {
    public final CaptureServiceState state;

    public ComponentStopConsumer(CaptureServiceState captureServiceState) {
        this.state = captureServiceState;
    }

    @Override
    public final void accept(Object obj) {
        CaptureServiceState captureServiceState = this.state;
        ((LifecycleComponent) obj).stop(captureServiceState.service);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
