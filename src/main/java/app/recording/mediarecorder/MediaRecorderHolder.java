/*
 * Builds and configures the android MediaRecorder that MediaRecorderSession captures into, and
 * keeps it together with the video size it was prepared for. prepareRecorder must complete before
 * getRecorder is used.
 */
package app.recording.mediarecorder;

import android.media.MediaRecorder;
import android.util.Size;

import screenrecording.ScreenRecordingConfig;

import java.util.Optional;

import java.io.IOException;

/**
 * Class that abstracts access to the {@link #recorder}
 */
public class MediaRecorderHolder {
    /**
     * Assigned before any setter runs, so a recorder that throws partway through configuration can
     * still be found here and released by the caller.
     */
    public android.media.MediaRecorder recorder;
    public android.util.Size videoSize;

    /**
     * Throws IllegalStateException rather than returning null when no recorder is held.
     */
    public android.media.MediaRecorder getRecorder() {
        return Optional
                .ofNullable(recorder)
                .orElseThrow(IllegalStateException::new);
    }

    public final void prepareRecorder(ScreenRecordingConfig config, android.util.Size videoSize) throws IOException {
        android.media.MediaRecorder recorder = this.recorder = new MediaRecorder();
        // The audio source must be set before the output format, which is why audio is split into
        // this early check and the encoder settings further down.
        if (config.recordAudio) {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        }
        this.recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        this.recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        this.recorder.setVideoEncoder(config.videoEncoder);
        this.recorder.setVideoSize(videoSize.getWidth(), videoSize.getHeight());
        this.recorder.setVideoFrameRate(config.videoFrameRate);
        this.recorder.setVideoEncodingBitRate(config.videoBitRate);
        if (config.recordAudio) {
            this.recorder.setAudioEncoder(config.audioEncoder);
            this.recorder.setAudioChannels(config.audioChannelCount);
            this.recorder.setAudioEncodingBitRate(config.audioBitRate);
            this.recorder.setAudioSamplingRate(config.audioSampleRate);
        }
        config.location.configureOutput(this.recorder);
        // prepare comes last, after every source, format, encoder and output setting has been
        // applied.
        this.recorder.prepare();
    }
}
