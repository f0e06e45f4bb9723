package app.recording.screen;

import android.media.MediaFormat;
import android.os.HandlerThread;

import e.a.a.a.flag.AtomicToggleFlag;
import screenrecording.AbstractScreenRecorder;
import screenrecording.ProjectionConfig;
import java.util.Optional;

import k.a.a.d_2;
import k.a.a.m_2;
import k.a.a.p;

/**
 * Recording session whose capture work runs on a dedicated HandlerThread.
 */
public class ScreenRecordingSession extends AbstractScreenRecorder {
    /**
     * Null until prepare and again after cancel.
     */
    public p recorder;

    public ScreenRecordingSession() {
    }

    @Override
    public void pauseCapture() {
        recorder.t.h();
    }

    @Override
    public void releaseDisplay() {
    }

    @Override
    public boolean isPaused() {
        return recorder
                .s();
    }

    @Override
    public void startCapture() {
        recorder.t.r();
    }

    /**
     * Both formats take their size, bit rate and rate values from config.config; the display is
     * created with a null surface at the configured size.
     */
    @Override
    public void prepare(ProjectionConfig config) {
        // Screen
        m_2 videoFormat = new m_2(
                config.config.getVideoSize().getWidth(),
                config.config.getVideoSize().getHeight(),
                config.config.videoBitRate,
                config.config.videoFrameRate,
                1,
                null,
                MediaFormat.MIMETYPE_VIDEO_AVC,
                null);

        // Audio
        d_2 audioFormat = new d_2(
                null,
                MediaFormat.MIMETYPE_AUDIO_AAC,
                config.config.audioBitRate,
                config.config.audioSampleRate,
                config.config.audioTracksCount,
                2);

        p recorder = new p(
                videoFormat,
                audioFormat,
                createDisplay(null, this.config.config.getVideoSize()),
                this.config.config.location.getOutput(),
                new AtomicToggleFlag());
        // Stored before the worker starts so stopCapture and cancel can reach it.
        this.recorder = recorder;
        recorder.o_3 = new ScreenRecordingListener();

        // Start the recorder on its own worker thread
        if (recorder.m != null) {
            // Throws rather than starting a second worker thread on the same recorder.
            throw new IllegalStateException();
        }
        (recorder.m = new HandlerThread("ScreenRecorderWorker")).start();
        (recorder.n = recorder.new c_2(recorder.m.getLooper())).sendEmptyMessage(0);
    }

    @Override
    public void stopCapture() {
        recorder.f();
    }

    /**
     * Does nothing when no recorder exists, and clearing the field makes a repeat call a no-op
     * too.
     */
    @Override
    public void cancel() {
        Optional.ofNullable(recorder)
                .ifPresent(p::f);
        recorder = null;
    }

    @Override
    public boolean isRecording() {
        return true;
    }

    /**
     * Its session field is how ScreenRecordingStarter reaches this session's config.
     */
    public class ScreenRecordingListener implements p.b_2 {
        // Owning session, read by ScreenRecordingStarter
        final ScreenRecordingSession session = ScreenRecordingSession.this;
    }
}
