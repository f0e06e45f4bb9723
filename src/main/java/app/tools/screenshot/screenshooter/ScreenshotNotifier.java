/*
 * Reacts to screenshot capture callbacks. For each bitmap it starts the vibration and sound checks
 * in the background, saves the bitmap to the media store, and then either opens the media slider
 * preview or posts a notification with edit, share and delete actions. The previewEnabled flag
 * chooses between these two paths. It is read from preferences in the constructor and refreshed in
 * onSharedPreferenceChanged, which only sees changes once this object is registered as a listener.
 * ShutterSoundCallback creates shutterSound lazily and reuses it across captures.
 */
package app.tools.screenshot.screenshooter;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaActionSound;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.screenshot.ScreenshotCallback;
import app.screenshot.ScreenshotCallbacks;
import app.AndroidUtils;
import app.intent.SendFileRequest;
import app.mediastore.InsertMediaRequest;
import media.insert.BitmapInsertTask;
import media.insert.MediaInsertParams;
import media.insert.RetryInsertTask;
import app.media.editor.actions.ArgsToIntentFunction;
import app.media.editor.actions.UriToOptionalMapper;
import app.media.slider.MediaSliderIntentBuilder;
import app.media.query.MediaFileOptionsFactory;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageActivity;
import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;
import com.tools.screenshot.service.CaptureService;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;
import bolts.Task;

public class ScreenshotNotifier implements ScreenshotCallback, SharedPreferences.OnSharedPreferenceChangeListener {
    public final CaptureService captureService;
    /**
     * Cached value of pref_key_preview_screenshot_v2, false by default; when true, each capture
     * opens the preview screen instead of posting a notification.
     */
    public boolean previewEnabled;
    /**
     * Null until the first capture whose sound check returns TRUE; ShutterSoundCallback then
     * creates it and reuses it afterwards.
     */
    public MediaActionSound shutterSound;

    public ScreenshotNotifier(CaptureService captureService) {
        this.captureService = captureService;
        previewEnabled = captureService.preferences.getBoolean("pref_key_preview_screenshot_v2", false);
    }

    @Override
    public void onCaptureStarting() {
        ScreenshotCallbacks.notifyEmpty(this);
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        // Both checks run in the background while the save below continues on this thread; the
        // sound task's Boolean result goes to ShutterSoundCallback, which plays the click.
        Task.callInBackground(new VibrateOnScreenshotCallable(this));
        Task.callInBackground(new SoundOnScreenshotCallable(this)).continueWith(new ShutterSoundCallback(this));

        // The name combines a prefix with the current nanoTime, for example
        // SCAR_Screenshot_123456789.jpg; the same name is shown as the notification text.
        String name = "SCAR_Screenshot_" + System.nanoTime() + ".jpg";

        MediaFileOptionsFactory mediaStorage = captureService.overlayManager;
        InsertMediaRequest mediaFile = mediaStorage.createOptions(MediaType.IMAGE, name, true).build();
        MediaFileSupplier mediaFileSupplier = new MediaFileSupplier(mediaStorage, mediaFile);

        MediaInsertParams dependencies = captureService.dependencies;
        // execute() returns the Uri directly, so nothing below runs until the insert has finished;
        // RetryInsertTask receives the same request together with the directory-less supplier.
        Uri uri = new BitmapInsertTask(dependencies.mediaStore, dependencies.repository, bitmap, new RetryInsertTask(mediaFile, dependencies.repository, mediaFileSupplier))
                .execute();

         // Each capture produces exactly one of these two outcomes: the preview, or the
         // notification.
         if(previewEnabled ){
                showPreview(uri);
         }else {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(captureService.getApplicationContext(), "mediaNotificationChannelId");

            notificationBuilder.setSmallIcon(R.drawable.ic_photo_camera_black_24dp);
            notificationBuilder.setContentTitle(captureService.getString(R.string.screenshot));
            notificationBuilder.setContentText(name);

            int requestCode = 0;
            CaptureService captureService = this.captureService;
            MediaSliderIntentBuilder sliderIntentBuilder = captureService.fileWriter;
            // The service's shared MediaSliderIntentBuilder is given this capture's Uri before
            // createIntent, so the Intent built from it points at the new file; showPreview
            // follows the same order.
            sliderIntentBuilder.mediaUri = uri;
            // Request code 0 with FLAG_UPDATE_CURRENT makes a later capture overwrite the extras
            // of the existing PendingIntent, so tapping always opens the newest screenshot.
            notificationBuilder.setContentIntent(PendingIntent.getActivity(
                    captureService, requestCode, sliderIntentBuilder.createIntent(),
                    PendingIntent.FLAG_UPDATE_CURRENT));

            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
            style.bigLargeIcon(bitmap);
            style.bigPicture(bitmap);
            notificationBuilder.setStyle(style);

            // Before API 27 the large icon is shrunk to the max icon dimensions.
            // The large icon may be the scaled copy. The big-picture style keeps the full bitmap.
            notificationBuilder.setLargeIcon(bitmap);

            // edit action
            String editLabel = captureService.getString(R.string.edit);
            int editRequestCode = EditImageActivity.REQUEST_CODE;
            Function identity = UriToOptionalMapper.INSTANCE;
            Function mapper = new ArgsToIntentFunction(captureService);
            Supplier other = NewIntentSupplier.INSTANCE;

            Optional<Uri> optional = Optional.ofNullable(uri);
            // When uri is null, or UriToOptionalMapper or ArgsToIntentFunction yields nothing,
            // orElseGet supplies an empty Intent, so addAction always receives some Intent.
            Intent intent = (Intent) optional.flatMap(identity).map(mapper).orElseGet(other);

            notificationBuilder.addAction(R.drawable.ic_app_edit_black_24dp, editLabel, PendingIntent.getActivity(captureService, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT));

            // send action
            notificationBuilder.addAction(R.drawable.ic_share_black_24dp, captureService.getString(R.string.share),
                    SendFileRequest.forImage(uri).createPendingIntent(captureService));

            // delete action
            String deleteLabel = captureService.getString(R.string.delete);
            int flags = DeleteUriNotificationActionReceiver.DEFAULT_FLAGS;
            Intent deleteIntent = new Intent(captureService, DeleteUriNotificationActionReceiver.class);
            // The Uri travels as the Intent's data, the same field IntentToUriFunction reads back
            // with getData.
            deleteIntent.setData(uri);
            // FLAG_ONE_SHOT means the delete PendingIntent can be sent only once.
            notificationBuilder.addAction(R.drawable.ic_delete_black_24dp, deleteLabel,
                    PendingIntent.getBroadcast(captureService, 0, deleteIntent, PendingIntent.FLAG_ONE_SHOT));

            // heads up
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

            // empty vibration pattern
            long[] vibrations = {};
            // The empty pattern asks the notification itself not to vibrate; capture vibration is
            // handled separately by VibrateOnScreenshotCallable.
            notificationBuilder.setVibrate(vibrations);

            Notification notification = notificationBuilder.build();
            CaptureService notificationManager = this.captureService;
            // Every screenshot notification uses the fixed id 101, so each new one replaces the
            // previous one instead of stacking up.
            NotificationManagerCompat.from(notificationManager).notify(101, notification);
        }
    }

    private void showPreview(Uri uri) {
        MediaSliderIntentBuilder sliderIntentBuilder = captureService.fileWriter;
        sliderIntentBuilder.mediaUri = uri;
        // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called from a service
        // context rather than an Activity.
        Intent data = sliderIntentBuilder.createIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        captureService.startActivity(data);
    }

    @Override
    public void onError(Throwable error) {
        // Every capture failure shows the same generic toast, whatever the Throwable is.
        AndroidUtils.showToast(captureService, R.string.screenshot_error_message);
    }

    /**
     * Keeps the cached preview setting up to date.
     *
     * @param prefs SharedPreferences instance.
     * @param key   Key of the changed value.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        key.hashCode();
        // Changes to other keys are ignored; the flag is re-read from captureService.preferences
        // rather than from the prefs argument.
        if (key.equals("pref_key_preview_screenshot_v2"))
            previewEnabled = captureService.preferences.getBoolean("pref_key_preview_screenshot_v2", false);
    }
}
