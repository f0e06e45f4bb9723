package app.settings.listener;

import androidx.preference.Preference;

import app.util.CommonHelpers;

import analytics.event.EventBuilder;

public final class PreviewListener implements Preference.OnPreferenceChangeListener {

    public static final PreviewListener INSTANCE = new PreviewListener();

    /**
     * Analytics
     *
     * @param preference the listened {@link Preference}
     * @param object the new value of the {@link Preference}
     * @return always true
     */
    @Override public final boolean onPreferenceChange(final Preference preference, final Object object) {
        // Logs the new value under preview_screenshot; a null value throws NullPointerException at
        // toString.
        final EventBuilder builder = CommonHelpers.createEventBuilder(preference.getContext());
        builder.eventName = "preview_screenshot";
        builder.setNewValue(object.toString());
        builder.log();
        // True lets the preference keep the change.
        return true;
    }
}
