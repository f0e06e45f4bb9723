/*
 * Runnable that stops one fixed ScreenRecorder; RecorderAttachConsumer installs it as a manager's
 * stop action.
 */
package e.m.a.p.recorder;

import screenrecording.ScreenRecorder;

public final class RecorderStopTask implements Runnable {
    public final ScreenRecorder recorder;

    public RecorderStopTask(ScreenRecorder screenRecorder) {
        this.recorder = screenRecorder;
    }

    @Override
    public final void run() {
        this.recorder.stop();
    }
}
