package app.recording.mediarecorder;

import android.media.MediaRecorder;
import android.os.Build;
import android.util.Size;

import screenrecording.AbstractScreenRecorder;
import screenrecording.ProjectionConfig;
import screenrecording.ScreenRecordingConfig;
import app.AndroidUtils;

import java.util.Optional;
import timber.log.Timber;

/**
 * Screen recorder that captures through an android MediaRecorder kept in a MediaRecorderHolder.
 * prepare drops any held recorder, tries each configured video size until one prepares, gives the
 * recorder's input surface to createDisplay and starts recording. Pause and resume go straight to
 * the recorder where the platform supports them, and stopCapture stops and releases it.
 */
public class MediaRecorderSession extends AbstractScreenRecorder {

    public final MediaRecorderHolder holder;

    public MediaRecorderSession(MediaRecorderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void pauseCapture() {
        // On devices without pause support, pausing and resuming do nothing.
        if (AndroidUtils.isPauseSupported()) {
            holder.getRecorder().pause();
        }
    }

    @Override
    public void startCapture() {
        if (AndroidUtils.isPauseSupported()) {
            holder.getRecorder().resume();
        }
    }

    @Override
    public void prepare(ProjectionConfig config) {
        ScreenRecordingConfig recordingConfig = config.config;

        // First release the old video recorder
        Optional.ofNullable(holder.recorder)
                .ifPresent(MediaRecorder::release);
        holder.recorder = null;

        // Then set new video recorder up
        for (Size size : recordingConfig.videoSizes) {
            try {
                holder.prepareRecorder(recordingConfig, size);
                holder.videoSize = size;
            } catch (Throwable e) {
                String message = String.format("Prepare failed for config=%s model=%s manufacturer=%s",
                        recordingConfig,
                        Build.MODEL,
                        Build.MANUFACTURER);
                Timber.e(e, message);

                // Destroy the held recorder instance upon failure
                Optional.ofNullable(holder.recorder)
                        .ifPresent(MediaRecorderReleaser.INSTANCE);
                holder.recorder = null;

                continue;
            }

            // Fallthrough means continue was not hit
            break;
        }

        if (holder.recorder == null) {
            throw new RuntimeException("Media recorder preparation failed!");
        }

        MediaRecorder recorder = holder.getRecorder();
        // getSurface is called only after a successful prepare, and the display is created before
        // start so that the recorder's surface already has a source.
        createDisplay(recorder.getSurface(), holder.videoSize);
        recorder.start();
    }

    @Override
    public void stopCapture() {
        MediaRecorder recorder = holder.getRecorder();
        try {
            recorder.stop();
        } finally {
            recorder.release();
        }
    }

    @Override
    public void cancel() {
        try {
            Optional.ofNullable(holder.recorder)
                    .ifPresent(MediaRecorder::release);
            holder.recorder = null;
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    @Override
    public boolean isRecording() {
        return AndroidUtils.isPauseSupported();
    }
}
