package app.capture.lifecycle;

/**
 * Base {@link LifecycleComponent} holding the component's value.
 *
 * @see LifecycleComponent
 */
public abstract class BaseLifecycleComponent<T> implements LifecycleComponent<T> {
    
    /**
     * Set by each subclass constructor; getValue returns null until then.
     */
    public T value;
    
    @Override public T getValue() {
        return this.value;
    }

    public T get() {
        return getValue();
    }
    
    /**
     * All components take their priority from one place.
     */
    @Override public int priority() {
        return Priorities.priorityOf(this);
    }
}
