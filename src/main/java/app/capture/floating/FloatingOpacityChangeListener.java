/*
 * Logs the chosen floating button opacity as a preference click event and always accepts the
 * change.
 */
package app.capture.floating;

import android.content.Context;

import androidx.preference.Preference;

import commons.analytics.click.ClickEvent;
import app.util.CommonHelpers;
import app.internal.text.util.StringBuilders;

public final class FloatingOpacityChangeListener implements Preference.OnPreferenceChangeListener {
    public static final FloatingOpacityChangeListener INSTANCE = new FloatingOpacityChangeListener();

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        Context context = preference.getContext();
        ClickEvent event = ClickEvent.forPreference();
        // The event id is built from this prefix and the new preference value.
        event.id = StringBuilders.of("floating_btn_opacity_", obj);
        CommonHelpers.logClick(context, event);
        // Returning true lets the preference store the new value.
        return true;
    }
}
