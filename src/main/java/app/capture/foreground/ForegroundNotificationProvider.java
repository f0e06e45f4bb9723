/*
 * Builds the capture service's foreground notification: a small icon, a cancel-recording title,
 * and a tap action that sends ACTION_CANCEL_RECORDING to the capture service.
 */
package app.capture.foreground;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.notification2.NotificationFactory;

import androidx.core.app.NotificationCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

public class ForegroundNotificationProvider implements NotificationFactory {

    public final Context context;

    public ForegroundNotificationProvider(Context context) {
        this.context = context;
    }

    @Override
    public Notification createNotification(long duration) {
        // The duration is ignored, so every notification from this provider looks the same.
        return createDefaultNotification();
    }

    @Override
    public Notification createDefaultNotification() {
        // On Android 8 and above, the notification shows only if a channel with this id exists.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                "captureServiceNotificationChannelId");
        builder.setSmallIcon(R.drawable.ic_round_control_camera_24);
        builder.setContentTitle(context.getString(R.string.cancel_recording));

        Intent cancelIntent = CaptureService.getStartIntent(context)
                .setAction("ACTION_CANCEL_RECORDING");
        // Request code 0 with an equal intent returns the same PendingIntent each time, so
        // rebuilding the notification reuses one pending intent.
        PendingIntent cancelPendingIntent = PendingIntent.getService(context,
                0, cancelIntent, 0);

        builder.setContentIntent(cancelPendingIntent);
        return builder.build();
    }
}
