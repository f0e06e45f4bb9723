package e.m.a.p.recorder;

import screenrecording.ScreenRecorder;

public final class RecorderCleanupTask implements Runnable {
    public final ScreenRecorder recorder;

    public RecorderCleanupTask(ScreenRecorder screenRecorder) {
        this.recorder = screenRecorder;
    }

    /**
     * Stops the recorder; stored as the manager's stop action.
     */
    @Override
    public final void run() {
        this.recorder.stop();
    }
}
