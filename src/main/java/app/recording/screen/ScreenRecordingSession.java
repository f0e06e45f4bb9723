package app.recording.screen;

import android.media.MediaFormat;

import e.a.a.a.flag.AtomicToggleFlag;
import screenrecording.AbstractScreenRecorder;
import screenrecording.ProjectionConfig;
import java.util.Optional;

import net.yrom.screenrecorder.AudioEncodeConfig;
import net.yrom.screenrecorder.ScreenRecorder;
import net.yrom.screenrecorder.VideoEncodeConfig;

/**
 * Screen recorder that encodes through ScreenRecorder, with AVC video and AAC audio. prepare
 * builds both encoder configs from the projection config's size, rates and channel count, creates
 * the display, attaches a ScreenRecordingListener and starts the recorder. Pause, resume and quit
 * are then forwarded to that recorder.
 */
public class ScreenRecordingSession extends AbstractScreenRecorder {
    public ScreenRecorder recorder;

    public ScreenRecordingSession() {
    }

    @Override
    public void pauseCapture() {
        recorder.pause();
    }

    /**
     * Left empty, so calling this leaves the display created in prepare in place.
     */
    @Override
    public void releaseDisplay() {
    }

    @Override
    public boolean isPaused() {
        return recorder
                .isPaused();
    }

    @Override
    public void startCapture() {
        recorder.resume();
    }

    @Override
    public void prepare(ProjectionConfig config) {
        // Screen
        VideoEncodeConfig videoFormat = new VideoEncodeConfig(
                config.config.getVideoSize().getWidth(),
                config.config.getVideoSize().getHeight(),
                config.config.videoBitRate,
                config.config.videoFrameRate,
                1,
                null,
                MediaFormat.MIMETYPE_VIDEO_AVC,
                null);

        // Audio
        AudioEncodeConfig audioFormat = new AudioEncodeConfig(
                null,
                MediaFormat.MIMETYPE_AUDIO_AAC,
                config.config.audioBitRate,
                config.config.audioSampleRate,
                config.config.audioChannelCount,
                2);

        ScreenRecorder recorder = new ScreenRecorder(
                videoFormat,
                audioFormat,
                createDisplay(null, this.config.config.getVideoSize()),
                this.config.config.location.toRecordingLocation(),
                new AtomicToggleFlag());
        // Stored before setCallback and start, so that pauseCapture, startCapture and stopCapture
        // reach this recorder.
        this.recorder = recorder;
        recorder.setCallback(new ScreenRecordingListener());

        // Start the recorder on its own worker thread. A second start on the same recorder throws
        // rather than starting a second worker thread.
        recorder.start();
    }

    @Override
    public void stopCapture() {
        recorder.quit();
    }

    @Override
    public void cancel() {
        // Works even if prepare never ran: a null recorder is skipped, and the field is cleared
        // either way.
        Optional.ofNullable(recorder)
                .ifPresent(ScreenRecorder::quit);
        recorder = null;
    }

    @Override
    public boolean isRecording() {
        // Reports recording unconditionally, whatever the recorder's state.
        return true;
    }

    /**
     * Callback handed to the recorder. It keeps its outer session so that ScreenRecordingStarter
     * can reach that session's config.
     */
    public class ScreenRecordingListener implements ScreenRecorder.Callback {
        // Owning session, read by ScreenRecordingStarter
        final ScreenRecordingSession session = ScreenRecordingSession.this;
    }
}
