/*
 * Narrows a lifecycle component to a chosen class and fails rather than returning null.
 */
package app.capture.functions;

import app.capture.lifecycle.LifecycleComponent;

import java.util.function.Function;

import java.util.Objects;

public final class ClassCastFunction implements Function<LifecycleComponent, LifecycleComponent> {
    
    public final Class<?> type;
    
    public ClassCastFunction(final Class<?> type) {
        this.type = type;
    }
    
    @Override public final LifecycleComponent apply(final LifecycleComponent component) {
        final Object cast = this.type.cast(component);
        // Class.cast passes a null component through as null, so this turns it into a
        // NullPointerException; a component of another class already failed with
        // ClassCastException.
        Objects.requireNonNull(cast);
        return (LifecycleComponent) cast;
    }
}
