/*
 * Registers each CaptureServiceComponent it receives as an observer in the given ObserverRegistry.
 */
package e.m.a.p.recorder;

import app.observer.ObserverRegistry;
import app.capture2.CaptureServiceComponent;

import java.util.function.Consumer;

public final class ResultForwardingConsumer implements Consumer<CaptureServiceComponent> {

    public final ObserverRegistry target;

    public ResultForwardingConsumer(

            ObserverRegistry target) {

        this.target = target;
    }

    @Override
    public void accept(CaptureServiceComponent component) {
        target.add(component);
    }
}
