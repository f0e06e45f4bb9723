package app.observer2;

/*
 * Priority is used in ordering listeners. Lower values should be given precedence.
 */
public interface Prioritized {
    /**
     * Zero is the neutral priority; negative values sort ahead of it.
     */
    int DEFAULT_PRIORITY = 0;

    int priority();
}
