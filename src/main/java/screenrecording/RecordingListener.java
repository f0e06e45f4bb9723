/*
 * Lifecycle callbacks for a recording. onStarted, onStopped and onFinished must be implemented.
 * Every other callback defaults to a RecordingCallbacks handler that does nothing, so implementers
 * override only the events they need.
 */
package screenrecording;

public interface RecordingListener {

    void onStarted();

    default void onPaused() { RecordingCallbacks.dispatchPaused(this); }

    default void onResumed() { RecordingCallbacks.dispatchResumed(this); }

    /**
     * The location comes from the recorder's current config.
     */
    void onStopped(ScreenRecordingLocation location);

    default void onDurationUpdated(long duration) { RecordingCallbacks.dispatchDuration(this, duration); }

    default void onErrorNotice(Throwable error) { RecordingCallbacks.dispatchErrorNotice(this, error); }

    default void onFatalError(Throwable error) { RecordingCallbacks.dispatchFatalError(this, error); }

    default void onPauseError(Throwable error) { RecordingCallbacks.dispatchPauseError(this, error); }

    default void onStopError(Throwable error) { RecordingCallbacks.dispatchStopError(this, error); }

    /**
     * AbstractScreenRecorder calls this with the stop error after resources are released.
     */
    void onFinished(Throwable error);
}
