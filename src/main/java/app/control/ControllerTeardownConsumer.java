/*
 * Stateless singleton that calls onStopRequested on each CaptureServiceComponent. RecordingState
 * runs it before stopping the recorder.
 */
package app.control;

import app.capture2.CaptureServiceComponent;

import java.util.function.Consumer;

public final class ControllerTeardownConsumer implements Consumer {
    public static final ControllerTeardownConsumer INSTANCE = new ControllerTeardownConsumer();

    @Override
    public final void accept(Object obj) {
        ((CaptureServiceComponent) obj).onStopRequested();
    }
}
