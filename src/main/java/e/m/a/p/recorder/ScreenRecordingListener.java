/*
 * Default recording listener that acts on a recording's end. On stop it closes the location,
 * clears the pending media entry for its uri and posts the finished-recording notification when
 * storage returns a uri. On finish it shows the error toast and deletes the current recording's
 * uri. Its other events are relayed through RecordingCallbacks helpers with this listener as the
 * source. The recording field is filled in by ScreenRecordingManager.onStarted and read both here
 * and by RecordingNotificationConsumer.
 */
package e.m.a.p.recorder;

import android.content.Context;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.R;

import screenrecording.RecordingCallbacks;
import screenrecording.RecordingListener;
import screenrecording.ScreenRecordingLocation;
import app.AndroidUtils;
import app.mediastore.MediaRepository;
import media.delete.ui.DeleteMediaPresenter;

import java.util.Optional;

/**
 * Default listener: posts the finished-recording notification and, on failure, shows a toast and
 * deletes it with tryDelete.
 */
public class ScreenRecordingListener implements RecordingListener {

    public final MediaRepository storage;

    public final Context context;

    public final DeleteMediaPresenter mediaPublisher;

    /**
     * Null until a start is reported; a later start replaces it.
     */
    public ScreenRecording recording;

    public ScreenRecordingListener(

            MediaRepository storage,
            Context context,

            DeleteMediaPresenter mediaPublisher) {

        this.storage = storage;
        this.context = context;

        this.mediaPublisher = mediaPublisher;
    }

    @Override
    public void onStopped(ScreenRecordingLocation location) {

        location.close();

        // clearPending yields an Optional; when it is empty no notification is posted.
        storage.clearPending(MediaType.VIDEO, location.getUri())
                .ifPresent(new RecordingNotificationConsumer(this));
    }

    @Override
    public void onErrorNotice(Throwable e) {
        RecordingCallbacks.dispatchErrorNotice(this, e);
    }

    @Override
    public void onFinished(Throwable throwable) {

        // The toast appears on every onFinished call, whatever the throwable, even null.
        AndroidUtils.showToast(context, R.string.screen_recording_error_message);

        // With no recording, or a recording whose uri is null, nothing is deleted.
        Optional.ofNullable(recording)
                .map(RecordingUriFunction.INSTANCE)
                .ifPresent(new RecordingUriConsumer(this));
    }

    @Override
    public void onStopError(Throwable e) {
        RecordingCallbacks.dispatchStopError(this, e);
    }

    @Override
    public void onFatalError(Throwable t) {
        RecordingCallbacks.dispatchFatalError(this, t);
    }

    @Override
    public void onStarted() {
        RecordingCallbacks.dispatchStarted(this);
    }

    @Override
    public void onResumed() {
        RecordingCallbacks.dispatchResumed(this);
    }

    @Override
    public void onPauseError(Throwable e) {
        RecordingCallbacks.dispatchPauseError(this, e);
    }

    @Override
    public void onPaused() {
        RecordingCallbacks.dispatchPaused(this);
    }

    @Override
    public void onDurationUpdated(long secondsInFuture) {
        RecordingCallbacks.dispatchDuration(this, secondsInFuture);
    }
}
