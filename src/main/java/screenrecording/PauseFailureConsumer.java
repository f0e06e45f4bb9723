/*
 * Calls onPauseError with the captured throwable on each listener; AbstractScreenRecorder.pause
 * sends it when pausing fails.
 */
package screenrecording;

import e.a.a.a.callback.ValueConsumer;

public final class PauseFailureConsumer implements ValueConsumer {
	public final Throwable throwable;

	public PauseFailureConsumer(Throwable throwable) {
		this.throwable = throwable;
	}

	@Override
	public final void accept(Object obj) {
		((RecordingListener)obj).onPauseError(this.throwable);
	}
}
