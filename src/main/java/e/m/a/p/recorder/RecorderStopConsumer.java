package e.m.a.p.recorder;

import screenrecording.ScreenRecorder;

import java.util.function.Consumer;

public final class RecorderStopConsumer implements Consumer<ScreenRecorder> {

    public static final RecorderStopConsumer INSTANCE = new RecorderStopConsumer();

    @Override
    public void accept(ScreenRecorder screenRecorder) {
        // Only cancels, without stop, and lets any exception reach the caller.
        screenRecorder.cancel();
    }
}
