package e.m.a.p.recorder;

import screenrecording.ScreenRecorder;

import java.util.function.Function;

/**
 * Reads a ScreenRecorder's paused state as a boxed Boolean so an Optional recorder can be mapped
 * to it.
 */
public final class IsPausedFunction implements Function<ScreenRecorder, Boolean> {

    public static final IsPausedFunction INSTANCE = new IsPausedFunction();

    @Override
    public Boolean apply(ScreenRecorder screenRecorder) {
        return screenRecorder.isPaused();
    }
}
