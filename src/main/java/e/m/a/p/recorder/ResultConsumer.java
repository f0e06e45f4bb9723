/*
 * Consumer that removes each CaptureServiceComponent it receives from the wrapped
 * ObserverRegistry; any other object type fails the cast with ClassCastException.
 */
package e.m.a.p.recorder;

import app.observer.ObserverRegistry;
import app.capture2.CaptureServiceComponent;
import java.util.function.Consumer;

public final class ResultConsumer implements Consumer {
    public final ObserverRegistry target;

    public ResultConsumer(ObserverRegistry observerRegistry) {
        this.target = observerRegistry;
    }

    @Override
    public final void accept(Object obj) {
        this.target.remove((CaptureServiceComponent) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
