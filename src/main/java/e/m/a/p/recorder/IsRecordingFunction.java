package e.m.a.p.recorder;

import screenrecording.ScreenRecorder;

import java.util.function.Function;

/**
 * Reads whether a ScreenRecorder is recording as a boxed Boolean so an Optional recorder can be
 * mapped, defaulting elsewhere.
 */
public final class IsRecordingFunction implements Function<ScreenRecorder, Boolean> {

    public static final IsRecordingFunction INSTANCE = new IsRecordingFunction();

    @Override
    public Boolean apply(ScreenRecorder screenRecorder) {
        return screenRecorder.isRecording();
    }
}
