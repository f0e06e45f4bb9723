package e.m.a.p.recorder;

import screenrecording.ScreenRecorder;

import java.util.function.Function;

public final class RecordingStateFunction implements Function<ScreenRecorder, Boolean> {

    public static final RecordingStateFunction INSTANCE = new RecordingStateFunction();

    @Override
    public Boolean apply(ScreenRecorder screenRecorder) {
        // Returns the paused flag; ScreenRecordingManager.isPaused maps through this one.
        return screenRecorder.isPaused();
    }
}
