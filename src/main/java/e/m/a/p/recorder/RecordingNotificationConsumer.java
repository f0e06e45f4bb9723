/*
 * Builds and posts one high-priority notification for a finished recording. Tapping it opens the
 * video player, and it carries edit, share and delete actions. Each action falls back to an empty
 * Intent when no uri-specific intent can be built. The title is the app name and the text is the
 * owner's recording file name.
 */
package e.m.a.p.recorder;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;

import app.intent.SendFileRequest;
import editor.video.edit.EditVideoIntentFunction;
import videoplayer.bindings.OptionalUriFunction;
import videoplayer.bindings.VideoPlayerIntentFunction;

import java.util.Optional;
import java.util.function.Consumer;

public final class RecordingNotificationConsumer implements Consumer<Uri> {

    public final ScreenRecordingListener owner;

    public RecordingNotificationConsumer(

            ScreenRecordingListener owner) {

        this.owner = owner;
    }

    @Override
    public void accept(Uri uri) {

        // owner.recording must be set; a null recording throws here before anything is posted.
        String fileName = owner.recording.fileName;

        // On Android 8 and later this channel id must already exist, or the notification is not
        // shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(owner.context, "mediaNotificationChannelId");
        builder.setSmallIcon(R.drawable.ic_videocam_black_24dp);
        builder.setContentTitle(owner.context.getString(R.string.app_name));
        builder.setContentText(fileName);

        // A null uri, or one the player helper maps to empty, falls back to a plain Intent, so the
        // content PendingIntent is always built.
        Intent intent = Optional.ofNullable(uri)
                .flatMap(OptionalUriFunction.INSTANCE)
                .map(new VideoPlayerIntentFunction(owner.context))
                .orElseGet(IntentSupplier.INSTANCE);
        // Request code 0 with FLAG_UPDATE_CURRENT makes Android reuse any existing PendingIntent
        // with a filter-equal intent and replace its extras.
        builder.setContentIntent(PendingIntent.getActivity(owner.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));

        // The edit intent uses the editor package's own OptionalUriFunction and falls back to a
        // plain Intent in the same way.
        builder.addAction(R.drawable.ic_app_edit_black_24dp,
                owner.context.getString(R.string.edit),
                PendingIntent.getActivity(owner.context, 0, (Intent) Optional.ofNullable(uri)
                        .flatMap(editor.video.edit.OptionalUriFunction.INSTANCE)
                        .map(new EditVideoIntentFunction(owner.context))
                        .orElseGet(IntentSupplier.INSTANCE), PendingIntent.FLAG_UPDATE_CURRENT));

        builder.addAction(R.drawable.ic_share_black_24dp,
                owner.context.getString(R.string.share),
                SendFileRequest.forVideo(uri).createPendingIntent(owner.context));

        // The uri travels as the broadcast's data, so the receiver learns which item to delete.
        Intent deleteActionIntent = new Intent(owner.context, DeleteUriNotificationActionReceiver.class);
        deleteActionIntent.setData(uri);
        // FLAG_ONE_SHOT means this PendingIntent can be sent once.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(owner.context, 0,
                deleteActionIntent, PendingIntent.FLAG_ONE_SHOT);
        builder.addAction(R.drawable.ic_delete_black_24dp,
                owner.context.getString(R.string.delete),
                pendingIntent);

        builder.setPriority(Notification.PRIORITY_HIGH);
        // An empty pattern makes the vibration setting explicit without any pulses.
        builder.setVibrate(new long[0]);

        Notification notification = builder.build();
        // A fixed id means each newly posted notification replaces the previous one from this
        // code.
        NotificationManagerCompat.from(owner.context).notify(103, notification);
    }
}
