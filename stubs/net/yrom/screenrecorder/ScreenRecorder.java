// Stand-in for the vendored yrom ScreenRecorder (net.yrom.screenrecorder; the app's fork, whose
// source is not in this tree, encodes a virtual display with MediaCodec). Device-side part: this
// stand-in encodes nothing and writes nothing; it runs a worker thread and fires the callbacks
// (start, stop) so that a recording session goes through its states.
package net.yrom.screenrecorder;

import android.hardware.display.VirtualDisplay;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicBoolean;

public class ScreenRecorder {

    /** Told on the worker thread when recording starts and when it stops. */
    public interface Callback {

        default void onStart() {
        }

        /** error is null for a normal stop. */
        default void onStop(Throwable error) {
        }
    }

    private final VideoEncodeConfig videoConfig;
    private final AudioEncodeConfig audioConfig;
    private final VirtualDisplay virtualDisplay;
    private final RecordingOutput output;
    private final AtomicBoolean paused = new AtomicBoolean(false);
    private final AtomicBoolean quit = new AtomicBoolean(false);

    private Callback callback;
    private HandlerThread worker;
    private Handler handler;

    /** pauseFlag is the app's toggle flag that the fork takes; the stand-in keeps its own state. */
    public ScreenRecorder(VideoEncodeConfig videoConfig, AudioEncodeConfig audioConfig, VirtualDisplay virtualDisplay,
            RecordingOutput output, Object pauseFlag) {
        this.videoConfig = videoConfig;
        this.audioConfig = audioConfig;
        this.virtualDisplay = virtualDisplay;
        this.output = output;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Starts the worker thread "ScreenRecorderWorker"; a recorder starts once only. */
    public void start() {
        if (worker != null) {
            throw new IllegalStateException();
        }
        worker = new HandlerThread("ScreenRecorderWorker");
        worker.start();
        handler = new Handler(worker.getLooper());
        handler.post(() -> {
            Callback current = callback;
            if (current != null) {
                current.onStart();
            }
        });
    }

    public void pause() {
        paused.set(true);
    }

    public void resume() {
        paused.set(false);
    }

    public boolean isPaused() {
        return paused.get();
    }

    /** Stops recording: onStop(null) runs on the worker, which then ends. A second call does nothing. */
    public final void quit() {
        if (!quit.compareAndSet(false, true) || handler == null) {
            return;
        }
        handler.post(() -> {
            Callback current = callback;
            if (current != null) {
                current.onStop(null);
            }
            worker.quitSafely();
        });
    }

    @Override
    public String toString() {
        return "ScreenRecorder{video=" + videoConfig + ", audio=" + audioConfig + ", display=" + virtualDisplay
                + ", output=" + output + "}";
    }
}
