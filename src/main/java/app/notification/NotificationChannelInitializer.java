/*
 * Creates the app's notification channels when the application starts. createChannels builds a
 * service channel at default importance and a media channel at high importance, and turns off
 * sound on both. initialize registers them with the notification manager only on API 26 and later.
 */
package app.notification;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.shared.library.android.commons.base.initializer.TimberInitializerBase;
import app.AndroidUtils;

import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NotificationChannelInitializer implements TimberInitializerBase {

    @Override
    public void initialize(@NonNull Application application) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(application);
        List<NotificationChannel> channels = createChannels(application);
        // NotificationChannel exists only from API 26, so registration has its own guard even
        // though createChannels also checks the version and returns an empty list when it fails.
        if(Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannels(channels);
        }
    }

    public final List<NotificationChannel> createChannels(Application application) {
        if (AndroidUtils.isAtLeastOreo()) {
            NotificationChannel serviceChannel = new NotificationChannel("captureServiceNotificationChannelId",
                    application.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            if (AndroidUtils.isAtLeastOreo()) {
                // Passing a null sound and null audio attributes makes the channel silent.
                serviceChannel.setSound(null, null);
            }
            // Uses a different channel id and name resource from the service channel, so the two
            // appear as separate channels.
            NotificationChannel mediaChannel = new NotificationChannel("mediaNotificationChannelId",
                    application.getString(R.string.screenshot), NotificationManager.IMPORTANCE_HIGH);
            if (AndroidUtils.isAtLeastOreo()) {
                mediaChannel.setSound(null, null);
            }
            // Arrays.asList returns a fixed-size list, so adding to it throws
            // UnsupportedOperationException.
            return Arrays.asList(new NotificationChannel[]{serviceChannel, mediaChannel});
        }
        return Collections.emptyList();
    }
}
