package e.a.e.a.b.preference;

import app.permission.PermissionFlow;

/**
 * Holds the value of a pending preference change while the permissions for it are requested
 * through a {@link PermissionFlow}.
 */
public class PreferenceState {

    public PreferenceState(PermissionFlow requester) {
        this.requester = requester;
    }

    public final PermissionFlow requester;
    /**
     * Null until a change is recorded. PermissionResultHandler applies nothing while this is null.
     */
    public Object value;
}
