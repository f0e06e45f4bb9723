package app.notification2;

import android.widget.RemoteViews;

import app.util.time.TimeFormat;

import c.i.c.i_2;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

/**
 * Adds the expanded view showing elapsed recording time. It is applied only when a duration is
 * given.
 */
public final class RecordingDurationUpdater implements Consumer<Long> {
    public final CaptureService captureService;
    public final i_2 compatBuilder;
    public final NotificationBuilder notificationBuilder;

    public RecordingDurationUpdater(NotificationBuilder notificationBuilder, CaptureService captureService, i_2 compatBuilder) {
        this.notificationBuilder = notificationBuilder;
        this.captureService = captureService;
        this.compatBuilder = compatBuilder;
    }

    @Override
    public final void accept(Long l) {
        // A fresh view per call, so the buttons show the controller's current state.
        RemoteViews remoteViews = new RemoteViews(this.captureService.getPackageName(), R.layout.notification_capture_service_expanded);
        this.notificationBuilder.bindRemoteViews(this.captureService, remoteViews);
        // The duration is in seconds and is formatted for display.
        remoteViews.setTextViewText(R.id.recording_duration, TimeFormat.formatSecondsDuration(l));
        // This must be set before the builder's b() builds the notification, or the view is not
        // included.
        this.compatBuilder.m = remoteViews;
    }
}
