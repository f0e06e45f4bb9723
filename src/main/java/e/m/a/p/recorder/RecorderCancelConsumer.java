package e.m.a.p.recorder;

import screenrecording.ScreenRecorder;

import java.util.function.Consumer;

/**
 * Calls cancel on the given ScreenRecorder; the manager applies it only when a current recorder is
 * present.
 */
public final class RecorderCancelConsumer implements Consumer<ScreenRecorder> {

    public static final RecorderCancelConsumer INSTANCE = new RecorderCancelConsumer();

    @Override
    public void accept(ScreenRecorder screenRecorder) {
        screenRecorder.cancel();
    }
}
