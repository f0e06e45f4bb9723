/*
 * Lets a preference change go through only when a set of permissions is held. onPreferenceChange
 * records the new value in the shared PreferenceState. If AndroidUtils.hasPermissions reports
 * false, it vetoes the change and starts a permission request through the state's PermissionFlow;
 * otherwise it hands the change to the optional fallback listener. The PermissionResultHandler
 * built here later reads that same state to reapply the value, so both must share one
 * PreferenceState.
 */
package e.a.e.a.b.preference;

import androidx.preference.Preference;

import app.AndroidUtils;
import app.lifecycle.ActivityHost;
import app.permission.DenialPolicy;
import app.permission.Permission;
import app.permission.PermissionFlow;
import app.permission.PermissionRequest;

import java.util.Collection;

public final class PermissionChangeListener implements Preference.OnPreferenceChangeListener {

    public final PreferenceState state;
    public final Collection<Permission> permissions;
    public final ActivityHost permissionHost;
    public final PreferenceKey key;
    public final Preference preference;
    public final int requestCode;
    public final Preference.OnPreferenceChangeListener fallback;

    public PermissionChangeListener(
            PreferenceState state,
            Collection<Permission> permissions,
            ActivityHost permissionHost,
            PreferenceKey key,
            Preference preference,
            int requestCode,
            Preference.OnPreferenceChangeListener fallback
    ) {
        this.state = state;
        this.permissions = permissions;
        this.permissionHost = permissionHost;
        this.key = key;
        this.preference = preference;
        this.requestCode = requestCode;
        this.fallback = fallback;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        // Just record whatever the value was from the change.
        state.value = value;
        boolean shouldChange = true;
        // Returning false here tells the Preference framework to drop the change, so the
        // preference keeps its old value until the handler reapplies the recorded one.
        if (!AndroidUtils.hasPermissions(preference.getContext(), permissions)) {
            shouldChange = false;

            // We don't have all the requested permissions, so we prompt here.
            final PermissionFlow requester = state.requester;
            final PermissionRequest.Builder builder = PermissionRequest.builder();
            builder.host = permissionHost;
            // The handler gets the preference held by this listener, not the one passed to this
            // call, and casts it to TwoStatePreference.
            builder.callback = new PermissionResultHandler(state, key, this.preference);
            builder.requestCode = requestCode;
            builder.permissions.addAll(permissions);
            builder.mode = DenialPolicy.STOP_AFTER_FIRST_DENY;
            requester.start(builder.build());
        } else if (fallback != null) {
            // Delegate to the wrapped listener.
            shouldChange = fallback.onPreferenceChange(preference, value);
        }
        // With permissions held and no fallback, the change is accepted as is.
        return shouldChange;
    }
}
