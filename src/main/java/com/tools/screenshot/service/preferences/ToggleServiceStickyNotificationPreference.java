/*
 * A switch preference that shows or removes an ongoing notification with start and stop actions
 * for the capture service, and records each change as an analytics event. Every constructor runs
 * initPreference once the superclass has finished, which fixes the key, an off default, the icon,
 * the texts and a change listener built around this preference. updateStickyNotification acts on a
 * checked state. It posts and cancels under the same id, 104, so a second post replaces the first
 * one rather than adding another notification.
 */
package com.tools.screenshot.service.preferences;

import android.app.PendingIntent;
import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import analytics.event.EventBuilder;

import app.preference.PreferenceChangeListener;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import app.util.CommonHelpers;

import com.tools.screenshot.R;
import com.tools.screenshot.launcher.LauncherActivity;
import com.tools.screenshot.service.CaptureService;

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

    /**
     * Runs after the superclass constructor has read any XML attributes, so the key, default,
     * icon, texts and listener set here take the place of values given in a layout file.
     */
    public final void initPreference(Context context) {
        setKey("pref_toggle_service_sticky_notification");
        setDefaultValue(Boolean.FALSE);
        setIcon(R.drawable.ic_baseline_notifications_24);
        setTitle(context.getString(R.string.sticky_notification_pref_title));
        setSummary(context.getString(R.string.sticky_notification_pref_summary));
        setOnPreferenceChangeListener(new PreferenceChangeListener(this));
    }

    /**
     * Posts the notification when isChecked is true and cancels it otherwise; the analytics event
     * is logged on both paths.
     */
    public final void updateStickyNotification(Context context, boolean isChecked) {
        if (isChecked) {

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

            // On Android 8.0 and later, a notification is not shown unless a channel with this id
            // exists.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "captureServiceNotificationChannelId");

            // Both actions share request code 0 and FLAG_UPDATE_CURRENT. PendingIntents are
            // matched with Intent.filterEquals, not by request code alone, so the ACTION_STOP
            // action on the second intent is what keeps it from replacing the first.
            int requestCode = 0;
            notificationBuilder.setSmallIcon(R.drawable.ic_round_control_camera_24);
            notificationBuilder.setContentTitle(context.getString(R.string.sticky_notification_pref_title));
            notificationBuilder.setContentText(context.getString(R.string.sticky_notification_pref_summary));
            notificationBuilder.setContentIntent(LauncherActivity.createLaunchIntent(context));

            notificationBuilder.addAction(
                    R.drawable.ic_play_arrow_black_24dp, context.getString(R.string.start_service),
                    PendingIntent.getService(
                            context,
                            requestCode,
                            CaptureService.getStartIntent(context),
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
            );
            // The stop action sends the same service start intent with its action set to
            // ACTION_STOP, so CaptureService receives both buttons by the same route and has to
            // tell them apart by action.
            notificationBuilder.addAction(
                    R.drawable.ic_stop_black_24dp, context.getString(R.string.stop_service),
                    PendingIntent.getService(
                            context,
                            requestCode,
                            CaptureService.getStartIntent(context).setAction("ACTION_STOP"),
                            PendingIntent.FLAG_UPDATE_CURRENT)
            );

            // Not auto-cancelled (16) and ongoing (2).
            notificationBuilder.setAutoCancel(false);
            // An ongoing notification cannot be swiped away by the user, so it goes away through
            // the cancel in the else branch.
            notificationBuilder.setOngoing(true);

            // Id 104 must stay equal to the id used in cancel below, or unchecking will leave this
            // notification showing.
            notificationManager.notify(104, notificationBuilder.build());
        } else {
            NotificationManagerCompat.from(context).cancel(104);
        }

        // The label is the checked state as text, "true" or "false".
        EventBuilder eventBuilder = CommonHelpers.createEventBuilder(context);
        eventBuilder.event = "sticky_notification_update";
        eventBuilder.setLabel(String.valueOf(isChecked));
        eventBuilder.log();
    }
}
