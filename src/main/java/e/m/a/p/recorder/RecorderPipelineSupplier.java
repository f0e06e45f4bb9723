package e.m.a.p.recorder;

import app.recording.mediarecorder.MediaRecorderHolder;
import app.recording.mediarecorder.MediaRecorderSession;

import java.util.function.Supplier;

/**
 * Builds a new MediaRecorderSession around its own new MediaRecorderHolder on every get call, so
 * no two sessions share a holder.
 */
public final class RecorderPipelineSupplier implements Supplier<MediaRecorderSession> {

    public static final RecorderPipelineSupplier INSTANCE = new RecorderPipelineSupplier();

    @Override
    public MediaRecorderSession get() {
        return new MediaRecorderSession(new MediaRecorderHolder());
    }
}
