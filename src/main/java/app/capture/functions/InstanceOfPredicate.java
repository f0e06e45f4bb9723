/*
 * Tests whether a lifecycle component is an instance of a chosen class or one of its subclasses.
 */
package app.capture.functions;

import app.capture.lifecycle.LifecycleComponent;

import java.util.function.Predicate;

public final class InstanceOfPredicate implements Predicate<LifecycleComponent> {
    
    public final Class<?> type;
    
    public InstanceOfPredicate(final Class<?> type) {
        this.type = type;
    }
    
    @Override public final boolean test(final LifecycleComponent component) {
        // A null component yields false rather than an exception.
        return this.type.isInstance(component);
    }
}
