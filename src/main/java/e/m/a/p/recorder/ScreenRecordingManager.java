/*
 * Wraps at most one active ScreenRecorder behind the ScreenRecorder interface, keeps a registry of
 * RecordingListeners, and is itself both a listener and the start callback. onStarted(recorder,
 * recording) stores both and tells every registered listener that recording began. pause, resume
 * and stop do not touch the recorder directly; they post stored Runnables through the capture
 * service's background component. cancel unregisters a fixed set of collaborators, cancels the
 * recorder and clears the stored state. Most other listener events are relayed through
 * RecordingCallbacks helpers with this manager as the source. captureService must be set before
 * cancel or any posted action can work.
 */
package e.m.a.p.recorder;

import com.tools.screenshot.service.CaptureService;

import screenrecording.ProjectionConfig;
import screenrecording.RecordingCallbacks;
import screenrecording.RecordingListener;
import screenrecording.ScreenRecorder;
import screenrecording.ScreenRecordingLocation;
import screenrecording.ScreenRecordingTimer;
import e.a.a.a.callback.ValueConsumer;
import app.observer.ObserverLists;
import app.observer.ObserverRegistry;
import app.recording.tile.RecorderListener;
import app.control.ServiceEventForwarder;
import app.capture.lifecycle.ShortcutRecordingListener;
import app.thread2.BackgroundThreadController;
import e.m.a.usage.UserScreenRecFlag;
import app.time.TimeFormat;

import java.util.Optional;

import java.util.Set;
import timber.log.Timber;

public class ScreenRecordingManager implements ScreenRecorder, ObserverRegistry<RecordingListener>,
        ScreenRecorderStarter.RecorderCallback, RecordingListener {

    public final ScreenRecorderStarter provider;

    public final ServiceEventForwarder service;

    public final ScreenRecordingListener listener;

    public final RecordingLimitMonitor preferences;

    public final RecorderListener settings;

    public final UserScreenRecFlag analytics;

    public final ScreenRecordingTimer disposables;

    public final Runnable startAction;

    /**
     * Target of every add, remove and forEach; setListener swaps it wholesale, so listeners added
     * before a swap stay in the old registry and get no further events.
     */
    public ObserverRegistry<RecordingListener> delegate = ObserverLists.create();

    /**
     * Set by onStarted and cleared by cancel, onStopped and onStopError; while null, isPaused and
     * isRecording return false and cancel skips the recorder.
     */
    public ScreenRecorder screenRecorder;

    public CaptureService captureService;

    /**
     * Posted by resume, pause and stop respectively; cancel resets all three to null.
     */
    public Runnable resumeAction;
    public Runnable pauseAction;
    public Runnable stopAction;

    public ScreenRecordingManager(
            ScreenRecorderStarter provider,
            ServiceEventForwarder service,
            ScreenRecordingListener listener,
            RecordingLimitMonitor preferences,
            RecorderListener settings,
            UserScreenRecFlag analytics) {

        this.provider = provider;
        this.service = service;
        this.listener = listener;
        this.preferences = preferences;
        this.startAction = new RecorderStartupTask(this, provider);
        this.settings = settings;
        this.analytics = analytics;
        this.disposables = new ScreenRecordingTimer();
    }

    @Override
    public boolean isPaused() {
        return currentRecorder()
                .map(IsPausedFunction.INSTANCE)
                .orElse(Boolean.FALSE);
    }

    @Override
    public void start(ProjectionConfig projection) {
        Timber.w("startScreenRecordingOrThrow called");
    }

    @Override
    public void resume() {
        runOnExecutor(resumeAction);
    }

    @Override
    public void onDurationUpdated(long duration) {
        RecordingCallbacks.dispatchDuration(this, duration);
    }

    @Override
    public void onFatalError(Throwable t) {
        RecordingCallbacks.dispatchFatalError(this, t);
    }

    @Override
    public void pause() {
        runOnExecutor(pauseAction);
    }

    @Override
    public void onPauseError(Throwable t) {
        RecordingCallbacks.dispatchPauseError(this, t);
    }

    @Override
    public void onResumed() {
        RecordingCallbacks.dispatchResumed(this);
    }

    @Override
    public void onRetry(Throwable throwable) {
        RecorderCallbackNoOp.ignore(this, throwable);
    }

    @Override
    public void onStarted(ScreenRecorder screenRecorder, ScreenRecording screenRecording) {

        Timber.d("started screenRecorder=%s with recording=%s", screenRecorder, screenRecording);

        // The recording is handed to the listener before anyone is notified, so its uri and file
        // name are already there for onFinished and the stop notification.
        this.screenRecorder = screenRecorder;
        this.listener.recording = screenRecording;

        // Every listener in the current registry, including this manager if registered, gets
        // onStarted().
        delegate.forEach(RecorderFinishConsumer.INSTANCE);

        currentRecorder()
                .ifPresent(new RecorderAttachConsumer(this));
    }

    @Override
    public void onStarted() {
        RecordingCallbacks.dispatchStarted(this);
    }

    @Override
    public void cancel() {

        // A null captureService throws here, before any listener is removed or the recorder is
        // cancelled.
        Set selectedItems = captureService.getServiceComponents();
        java.util.function.Consumer adder = new ResultConsumer(delegate);
        // Each service component is passed to a ResultConsumer built over delegate before the
        // fixed collaborators below are removed.
        TimeFormat.forEach(selectedItems, adder);

        // Removes each known collaborator and then this manager, so later events sent through
        // delegate reach none of them.
        delegate.remove(settings);
        delegate.remove(analytics);
        delegate.remove(preferences);
        delegate.remove(listener);
        delegate.remove(captureService.getComponent(ShortcutRecordingListener.class));
        delegate.remove(service);
        delegate.remove(disposables);
        delegate.remove(this);

        // The recorder is cancelled only when one is present, then cleared so isRecording reports
        // false.
        Optional.ofNullable(screenRecorder)
                .ifPresent(RecorderCancelConsumer.INSTANCE);

        screenRecorder = null;

        resumeAction = null;
        pauseAction = null;
        stopAction = null;
    }

    /**
     * Replaces the registry; add, remove and forEach act on the new one from then on.
     */
    @Override
    public void setListener(ObserverRegistry<RecordingListener> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onErrorNotice(Throwable e) {
        RecordingCallbacks.dispatchErrorNotice(this, e);
    }

    @Override
    public void onFinished(Throwable f) {
        RecordingCallbacks.dispatchWarning(this, f);
    }

    @Override
    public boolean isRecording() {
        return currentRecorder()
                .map(IsRecordingFunction.INSTANCE)
                .orElse(Boolean.FALSE);
    }

    @Override
    public void onStopError(Throwable e) {
        // A failed stop still counts as no active recorder.
        this.screenRecorder = null;
    }

    @Override
    public void onStopped(ScreenRecordingLocation location) {
        this.screenRecorder = null;
    }

    @Override
    public void stop() {
        runOnExecutor(stopAction);
    }

    @Override
    public void add(RecordingListener value) {
        delegate.add(value);
    }

    @Override
    public void forEach(ValueConsumer<RecordingListener> action) {
        delegate.forEach(action);
    }

    @Override
    public void onPaused() {
        RecordingCallbacks.dispatchPaused(this);
    }

    @Override
    public void remove(RecordingListener value) {
        delegate.remove(value);
    }

    @Override
    public void onError(Throwable throwable) {
        // After logging, every registered listener receives an error notice followed by onFinished
        // with the same throwable.
        Timber.e(throwable);
        delegate.forEach(new RecordingErrorConsumer(throwable));
    }

    public final Optional<ScreenRecorder> currentRecorder() {
        // Wraps the nullable field so callers map or act on it without null checks.
        return Optional.ofNullable(screenRecorder);
    }

    /**
     * Any failure to post, including a null captureService or a missing component, goes to
     * Timber.e and the action is dropped.
     */
    public final void runOnExecutor(Runnable runnable) {
        // Looks up the BackgroundThreadController component on each call and hands the runnable to
        // its value's execute method; nothing else runs the action.
        try {
            captureService.getComponent(BackgroundThreadController.class)
                    .value.execute(runnable);
        } catch (Throwable e) {
            Timber.e(e);
        }
    }
}
