/*
 * Callback for the permission request started by PermissionChangeListener that, once every
 * permission is granted, replays the value recorded in the shared PreferenceState onto the
 * preference.
 */
package e.a.e.a.b.preference;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import app.permission.PermissionCallback;
import app.permission.PermissionResult;

public final class PermissionResultHandler implements PermissionCallback {

    public final PreferenceState state;
    public final PreferenceKey key;
    public final Preference preference;

    public PermissionResultHandler(PreferenceState state, PreferenceKey key, Preference preference) {
        this.state = state;
        this.key = key;
        this.preference = preference;
    }

    @Override
    public final void onResult(PermissionResult result) {
        // A partial grant or a null recorded value applies nothing.
        if (result.allGranted() && state.value != null) {
            // The permissions are granted now, so apply the value recorded on the change.
            final TwoStatePreference twoStatePreference = (TwoStatePreference) preference;
            // The change listener runs again, and only a true result updates the state; the value
            // becomes a boolean through its string form, so Boolean.TRUE checks the preference and
            // any other value unchecks it.
            if (twoStatePreference.callChangeListener(state.value)) {
                twoStatePreference.setChecked(Boolean.parseBoolean(state.value.toString()));
            }
        }
    }
}
