package app.recording.mediarecorder;

import android.media.MediaRecorder;

import java.util.function.Consumer;

/**
 * Untyped Consumer that resets and then releases a MediaRecorder. MediaRecorderSession applies the
 * shared INSTANCE to a recorder whose preparation failed.
 */
public final class MediaRecorderReleaser implements Consumer {
    public static final MediaRecorderReleaser INSTANCE = new MediaRecorderReleaser();

    @Override
    public final void accept(Object arg) {
        MediaRecorder mediaRecorder = (MediaRecorder) arg;
        mediaRecorder.reset();
        mediaRecorder.release();
    }
}
