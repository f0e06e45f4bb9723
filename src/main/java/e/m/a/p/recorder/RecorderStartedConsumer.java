/*
 * Reports a started recorder to the callback together with the owner's output recording.
 * RecorderStartConsumer applies it only when start did not throw.
 */
package e.m.a.p.recorder;

import screenrecording.ScreenRecorder;

import java.util.function.Consumer;

public final class RecorderStartedConsumer implements Consumer<ScreenRecorder> {

    public final ScreenRecorderStarter owner;

    public final ScreenRecorderStarter.RecorderCallback callback;

    public RecorderStartedConsumer(

            ScreenRecorderStarter owner,

            ScreenRecorderStarter.RecorderCallback callback) {

        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void accept(ScreenRecorder screenRecorder) {
        // owner.output is read when this runs, not when the consumer was built.
        callback.onStarted(screenRecorder, owner.output);
    }
}
