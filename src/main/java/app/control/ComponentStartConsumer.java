/*
 * Consumer that calls start on each LifecycleComponent it is given, passing the service of the
 * state it was built with. IdleState and ExitingState apply it to service.components through
 * TimeFormat.forEach.
 */
package app.control;

import app.capture.lifecycle.LifecycleComponent;

import java.util.function.Consumer;

public final class ComponentStartConsumer implements Consumer {
    public final CaptureServiceState state;

    public ComponentStartConsumer(CaptureServiceState captureServiceState) {
        this.state = captureServiceState;
    }

    @Override
    public final void accept(Object obj) {
        CaptureServiceState captureServiceState = this.state;
        ((LifecycleComponent) obj).start(captureServiceState.service);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
