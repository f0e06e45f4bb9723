package com.tools.screenshot.service.preferences;

import android.app.PendingIntent;
import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import analytics.event.EventBuilder;

import app.preference.PreferenceChangeListener;

import c.i.c.i_2;
import c.i.c.n_2;
import app.util.h_2;

import com.tools.screenshot.R;
import com.tools.screenshot.launcher.LauncherActivity;
import com.tools.screenshot.service.CaptureService;

/**
 * Switch preference that posts or removes the capture service's sticky notification. Every
 * constructor runs the same setup, so instances built from XML and from code behave alike.
 */
public class ToggleServiceStickyNotificationPreference extends SwitchPreferenceCompat {

    public ToggleServiceStickyNotificationPreference(Context context) {
        super(context);
        initPreference(context);
    }

    public ToggleServiceStickyNotificationPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public ToggleServiceStickyNotificationPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public ToggleServiceStickyNotificationPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    public final void initPreference(Context context) {
        setKey("pref_toggle_service_sticky_notification");
        z = Boolean.FALSE;
        setIcon(R.drawable.ic_baseline_notifications_24);
        setTitle(context.getString(R.string.sticky_notification_pref_title));
        setSummary(context.getString(R.string.sticky_notification_pref_summary));
        j = new PreferenceChangeListener(this);
    }

    /**
     * When checked, builds and posts notification 104 with start and stop actions; otherwise
     * cancels that same id. In both cases an analytics event records the new state.
     */
    public final void updateStickyNotification(Context context, boolean isChecked) {
        if (isChecked) {

            n_2 notificationManager = new n_2(context);

            i_2 notificationBuilder = new i_2(context, "captureServiceNotificationChannelId");

            // Both actions use request code 0 but stay distinct pending intents because only the
            // stop intent carries the "ACTION_STOP" action. With FLAG_UPDATE_CURRENT, posting
            // again refreshes their extras instead of creating new ones.
            int requestCode = 0;
            notificationBuilder.p.icon = R.drawable.ic_round_control_camera_24;
            notificationBuilder.f(context.getString(R.string.sticky_notification_pref_title));
            notificationBuilder.e(context.getString(R.string.sticky_notification_pref_summary));
            notificationBuilder.f = LauncherActivity.createPendingIntent(context);

            notificationBuilder.a(
                    R.drawable.ic_play_arrow_black_24dp, context.getString(R.string.start_service),
                    PendingIntent.getService(
                            context,
                            requestCode,
                            CaptureService.createIntent(context),
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
            );
            notificationBuilder.a(
                    R.drawable.ic_stop_black_24dp, context.getString(R.string.stop_service),
                    PendingIntent.getService(
                            context,
                            requestCode,
                            CaptureService.createIntent(context).setAction("ACTION_STOP"),
                            PendingIntent.FLAG_UPDATE_CURRENT)
            );

            // Not auto-cancelled (16) and ongoing (2).
            notificationBuilder.g(16, false);
            notificationBuilder.g(2, true);

            // Posting and cancelling must use the same id, 104, or unchecking would leave the
            // notification on screen.
            notificationManager.b(104, notificationBuilder.b());
        } else {
            new n_2(context).a(104);
        }

        EventBuilder eventBuilder = h_2.r(context);
        eventBuilder.event = "sticky_notification_update";
        // The label is "true" or "false".
        eventBuilder.setLabel(String.valueOf(isChecked));
        eventBuilder.log();
    }
}
