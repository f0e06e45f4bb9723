/*
 * Binds a started ScreenRecorder to a ScreenRecordingManager. The manager's stop, pause and resume
 * actions become Runnables that call that recorder, and the recorder reports to the manager's
 * delegate listener.
 */
package e.m.a.p.recorder;

import screenrecording.ScreenRecorder;
import java.util.function.Consumer;

import java.util.Objects;

public final class RecorderAttachConsumer implements Consumer {
    public final ScreenRecordingManager session;

    public RecorderAttachConsumer(ScreenRecordingManager screenRecordingManager) {
        this.session = screenRecordingManager;
    }

    @Override
    public final void accept(Object obj) {
        ScreenRecordingManager screenRecordingManager = this.session;
        ScreenRecorder screenRecorder = (ScreenRecorder) obj;
        // Both null checks run before any field is written, so a null manager or recorder leaves
        // the previous actions in place.
        Objects.requireNonNull(screenRecordingManager);
        Objects.requireNonNull(screenRecorder);
        screenRecordingManager.stopAction = new RecorderStopTask(screenRecorder);
        screenRecordingManager.pauseAction = new RecorderPauseTask(screenRecorder);
        screenRecordingManager.resumeAction = new RecorderResumeTask(screenRecorder);
        screenRecorder.setListener(screenRecordingManager.delegate);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
