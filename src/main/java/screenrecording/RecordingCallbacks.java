/*
 * RecordingListener's default methods and ScreenRecordingTimer forward to these handlers, so any
 * event a listener leaves unoverridden ends here with no effect. Each handler takes the listener
 * first, followed by that event's data. dispatchDuration takes a long, matching onDurationUpdated.
 */
package screenrecording;

// No-op default handlers for RecordingListener callbacks.
public final class RecordingCallbacks {
	public static void dispatchFatalError(RecordingListener observer, Throwable throwable) {
	}

	public static void dispatchStopError(RecordingListener observer, Throwable throwable) {
	}

	public static void dispatchDuration(RecordingListener observer, long duration) {
	}

	public static void dispatchPauseError(RecordingListener observer, Throwable throwable) {
	}

	public static void dispatchStarted(RecordingListener observer) {
	}

	public static void dispatchResumed(RecordingListener recordingListener) {
	}

	public static void dispatchErrorNotice(RecordingListener observer, Throwable throwable) {
	}

	public static void dispatchPaused(RecordingListener observer) {
	}

	public static void dispatchStopped(RecordingListener observer, ScreenRecordingLocation location) {
	}

	public static void dispatchWarning(RecordingListener observer, Throwable throwable) {
	}
}
