/*
 * Starts a recording attempt by handing ScreenRecorderStarter a queue of its recorder suppliers,
 * with the manager as the callback that receives the outcome.
 */
package e.m.a.p.recorder;

import java.util.LinkedList;
import java.util.Objects;

public final class RecorderStartupTask implements Runnable {
    public final ScreenRecordingManager session;
    public final ScreenRecorderStarter recorder;

    public RecorderStartupTask(ScreenRecordingManager screenRecordingManager, ScreenRecorderStarter screenRecorderStarter) {
        this.session = screenRecordingManager;
        this.recorder = screenRecorderStarter;
    }

    @Override
    public final void run() {
        ScreenRecordingManager screenRecordingManager = this.session;
        ScreenRecorderStarter screenRecorderStarter = this.recorder;
        Objects.requireNonNull(screenRecordingManager);
        Objects.requireNonNull(screenRecorderStarter);
        // startNextRecorder polls suppliers off the queue as it retries, so each run passes a
        // fresh copy and the starter's own list stays intact.
        screenRecorderStarter.startNextRecorder(new LinkedList(screenRecorderStarter.recorderSuppliers), screenRecordingManager);
    }
}
