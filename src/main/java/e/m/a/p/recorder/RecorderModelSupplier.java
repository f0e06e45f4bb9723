package e.m.a.p.recorder;

import app.recording.screen.ScreenRecordingSession;

import java.util.function.Supplier;

/**
 * Creates a new ScreenRecordingSession on every get call, so callers never share a session; one
 * stateless instance is exposed.
 */
public final class RecorderModelSupplier implements Supplier<ScreenRecordingSession> {

    public static final RecorderModelSupplier INSTANCE = new RecorderModelSupplier();

    @Override
    public ScreenRecordingSession get() {
        return new ScreenRecordingSession();
    }
}
