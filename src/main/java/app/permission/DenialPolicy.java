package app.permission;

/**
 * What a permission request does after a permission is denied: ask for the rest anyway, or stop.
 */
public enum DenialPolicy {
    REQUEST_ALL,
    STOP_AFTER_FIRST_DENY;

    public boolean continueOnDenial() {
        return this == REQUEST_ALL;
    }
}
