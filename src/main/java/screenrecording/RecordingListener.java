package screenrecording;

/**
 * onFinished receives the error that ended a recording after a failure.
 */
public interface RecordingListener {

    void onStarted();

    void onPaused();

    void onResumed();

    void onStopped(ScreenRecordingLocation location);

    void onDurationUpdated(long duration);

    void onErrorNotice(Throwable error);

    void onFatalError(Throwable error);

    void onPauseError(Throwable error);

    void onStopError(Throwable error);

    void onFinished(Throwable error);
}
