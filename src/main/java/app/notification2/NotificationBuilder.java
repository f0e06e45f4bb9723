/*
 * Builds the capture service's notification from the controller's current state. The compact
 * custom view always carries the control buttons. The expanded view, with the same buttons and a
 * duration, is added only when a duration is passed. createNotification(long) supplies that
 * duration and createDefaultNotification passes null. bindRemoteViews is shared with
 * RecordingDurationUpdater, so both layouts get the same icons, visibilities and click targets.
 */
package app.notification2;

import android.view.View;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.launcher.LauncherActivity;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;

import java.util.Optional;

import java.util.Objects;

public class NotificationBuilder implements NotificationFactory {
    /**
     * The service serves as context, package source and controller holder for every notification
     * this builder produces.
     */
    public final CaptureService service;

    public NotificationBuilder(CaptureService captureService) {
        this.service = captureService;
    }

    @Override
    public Notification createNotification(long j) {
        return buildNotification(this.service, Long.valueOf(j));
    }

    @Override
    public Notification createDefaultNotification() {
        return buildNotification(this.service, null);
    }

    /**
     * A null duration skips the expanded view. For example, createNotification(90) wraps 90 as a
     * Long, so RecordingDurationUpdater runs and adds the duration view.
     */
    public Notification buildNotification(CaptureService captureService, Long l) {
        RemoteViews remoteViews = new RemoteViews(captureService.getPackageName(), R.layout.notification_capture_service);
        bindRemoteViews(captureService, remoteViews);
        // On Android 8 and later, the notification is posted only if a channel with this id is
        // registered with NotificationManager.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(captureService, "captureServiceNotificationChannelId");
        builder.setSmallIcon(R.drawable.ic_round_control_camera_24);
        // DecoratedCustomViewStyle lets the system draw its standard header and frame around the
        // custom content views.
        NotificationCompat.Style style = new NotificationCompat.DecoratedCustomViewStyle();
        // Sets the style and links it to the builder.
        builder.setStyle(style);
        // This is the collapsed view. It holds the buttons only, with no duration text.
        builder.setCustomContentView(remoteViews);
        // the expanded view with the recording duration is only set while recording
        Optional.ofNullable(l).ifPresent(new RecordingDurationUpdater(this, captureService, builder));
        // build() must come after the optional expanded view is set, because the view is read at
        // build time.
        return builder.build();
    }

    /**
     * Every service PendingIntent here uses request code 0 and no flags. The system keeps the
     * intents apart only where their Intent contents differ.
     */
    public final PendingIntent createPendingIntent(Context context, Intent intent) {
        return PendingIntent.getService(context, 0, intent, 0);
    }

    /**
     * Each call rebinds icons and visibilities from the controller, so the notification must be
     * rebuilt to reflect a change in recorder state.
     */
    public final void bindRemoteViews(CaptureService captureService, RemoteViews remoteViews) {
        remoteViews.setImageViewResource(R.id.record_icon, captureService.controller.getRecordIconRes());
        remoteViews.setOnClickPendingIntent(R.id.record_icon, createPendingIntent(captureService, CaptureService.getToggleRecorderIntent(captureService)));
        remoteViews.setViewVisibility(R.id.pause_resume_icon, captureService.controller.getPauseButtonVisibility());
        remoteViews.setImageViewResource(R.id.pause_resume_icon, captureService.controller.getPauseIconRes());
        // The pause and exit buttons restart the same service with different actions. The service
        // tells them apart by the action string.
        remoteViews.setOnClickPendingIntent(R.id.pause_resume_icon, createPendingIntent(captureService, CaptureService.getStartIntent(captureService).setAction("ACTION_PAUSE_RESUME_RECORDING")));
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
        remoteViews.setOnClickPendingIntent(R.id.screenshot_icon, PendingIntent.getActivity(captureService, 0, new Intent(captureService, ScreenshotActionReceiverActivity.class).putExtra("method", "notification").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 0));
        remoteViews.setOnClickPendingIntent(R.id.tools_icon, PendingIntent.getActivity(captureService, 0, new Intent(captureService, RecordingToolsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 0));
        Objects.requireNonNull(captureService.controller);
        // The home button is always shown.
        remoteViews.setViewVisibility(R.id.home_icon, View.VISIBLE);
        remoteViews.setOnClickPendingIntent(R.id.home_icon, LauncherActivity.createLaunchIntent(captureService));
        // Exit visibility comes from the controller, unlike the home button, which is fixed.
        remoteViews.setViewVisibility(R.id.exit_icon, captureService.controller.getExitIconVisibility());
        remoteViews.setOnClickPendingIntent(R.id.exit_icon, createPendingIntent(captureService, CaptureService.getStartIntent(captureService).setAction("ACTION_EXIT")));
    }
}
