/*
 * Adds the expanded notification view while recording. It receives the duration from the Optional
 * in buildNotification, rebinds the same control buttons onto the expanded layout, and writes the
 * formatted duration into it. The result is placed on the builder that buildNotification captured,
 * so it must run before that builder's build() is called.
 */
package app.notification2;

import android.widget.RemoteViews;

import app.time.TimeFormat;

import androidx.core.app.NotificationCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

/**
 * The three fields are taken from the buildNotification call that created this updater, so the
 * expanded view targets that builder only.
 */
public final class RecordingDurationUpdater implements Consumer<Long> {
    public final CaptureService captureService;
    public final NotificationCompat.Builder compatBuilder;
    public final NotificationBuilder notificationBuilder;

    public RecordingDurationUpdater(NotificationBuilder notificationBuilder, CaptureService captureService, NotificationCompat.Builder compatBuilder) {
        this.notificationBuilder = notificationBuilder;
        this.captureService = captureService;
        this.compatBuilder = compatBuilder;
    }

    @Override
    public final void accept(Long l) {
        RemoteViews remoteViews = new RemoteViews(this.captureService.getPackageName(), R.layout.notification_capture_service_expanded);
        // Rebinding here gives the expanded view the same buttons and states as the collapsed
        // view.
        this.notificationBuilder.bindRemoteViews(this.captureService, remoteViews);
        // The value is formatted by TimeFormat.formatSecondsDuration before it is shown.
        remoteViews.setTextViewText(R.id.recording_duration, TimeFormat.formatSecondsDuration(l));
        // This must be set before the builder's build() builds the notification, or the view is not
        // included.
        this.compatBuilder.setCustomBigContentView(remoteViews);
    }
}
