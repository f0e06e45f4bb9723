package e.m.a.p.recorder;

import screenrecording.ScreenRecorder;

import java.util.function.Function;

public final class PausedStateFunction implements Function<ScreenRecorder, Boolean> {

    public static final PausedStateFunction INSTANCE = new PausedStateFunction();

    @Override
    public Boolean apply(ScreenRecorder screenRecorder) {
        // Returns the recording flag; ScreenRecordingManager.isRecording maps through this one.
        return screenRecorder.isRecording();
    }
}
