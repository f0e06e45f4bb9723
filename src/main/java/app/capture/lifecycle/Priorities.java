package app.capture.lifecycle;

/**
 * Provides the priorities of lifecycle components.
 *
 * @see LifecycleComponent
 */
public final class Priorities {
    
    /**
     * @param component the component to have a priority determined for
     * @return the priority for the provided component
     */
    public static int priorityOf(final LifecycleComponent component) {
        // Every component gets 100, so priority never tells two components apart.
        return 100;
    }
}
