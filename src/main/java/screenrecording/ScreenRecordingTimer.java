/*
 * Counts recorded seconds and broadcasts each new count to its own listener registry. It reacts to
 * recorder events: onStarted resets state, starts the dispatcher and schedules itself to run
 * repeatedly every second. onPaused and onResumed toggle the paused flag, and onStopped and
 * onFinished reset state and stop the dispatcher. Each tick adds to the counter only while
 * recording and not paused, so paused time is left out. The flags and counter shared between
 * callbacks and ticks are atomics.
 */
package screenrecording;

import app.observer.ObserverLists;
import app.observer.ObserverRegistry;
import app.thread.Dispatcher;
import app.thread.HandlerDispatcher;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;
public class ScreenRecordingTimer implements Runnable, RecordingListener, ListenerHost {

    public final Dispatcher durationTimer = new HandlerDispatcher("RecordingDuration");
    public ObserverRegistry<RecordingListener> listener = ObserverLists.create();
    public final AtomicBoolean recording = new AtomicBoolean(false);
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final AtomicInteger elapsedSeconds = new AtomicInteger(0);

    @Override
    public void onErrorNotice(Throwable throwable) {
        RecordingCallbacks.dispatchErrorNotice(this, throwable);
    }

    @Override
    public void onFinished(Throwable throwable) {
        resetState();
    }

    @Override
    public void onStopError(Throwable throwable) {
        RecordingCallbacks.dispatchStopError(this, throwable);
    }

    @Override
    public void onStopped(ScreenRecordingLocation location) {
        resetState();
    }

    @Override
    public void onFatalError(Throwable throwable) {
        RecordingCallbacks.dispatchFatalError(this, throwable);
    }

    /**
     * After a reset, run does nothing until onStarted sets recording true and paused false again.
     */
    public final void resetState() {
        recording.set(false);
        paused.set(true);
        elapsedSeconds.set(0);
        durationTimer.stop();
    }

    @Override
    public void onStarted() {
        Timber.v("onRecordingStarted", new Object[0]);
        // Resetting first means a second onStarted without a stop restarts the count from zero
        // instead of continuing it.
        resetState();
        durationTimer.start();
        recording.set(true);
        paused.set(false);
        // The flags are set before scheduling, so the first tick already counts.
        durationTimer.postRepeating(this, 1L, TimeUnit.SECONDS);
    }

    @Override
    public void onResumed() {
        Timber.v("onRecordingResumed", new Object[0]);
        paused.set(false);
    }

    @Override
    public void onPauseError(Throwable throwable) {
        RecordingCallbacks.dispatchPauseError(this, throwable);
    }

    @Override
    public void onPaused() {
        Timber.v("onRecordingPaused", new Object[0]);
        paused.set(true);
    }

    @Override
    public void setListener(ObserverRegistry<RecordingListener> listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (recording.get() && !paused.get()) {
            // The first counted tick yields 1; after three unpaused ticks and one paused tick,
            // listeners have received 1, 2 and 3.
            final int seconds = elapsedSeconds.incrementAndGet();
            listener.forEach(new DurationConsumer(seconds));
            Timber.v("onRecordingDurationUpdated(%d)", new Object[]{seconds});
        }
    }

    @Override
    public void onDurationUpdated(long duration) {
        RecordingCallbacks.dispatchDuration(this, duration);
    }
}
