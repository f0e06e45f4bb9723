/*
 * Calls onFatalError with the captured throwable on each listener; AbstractScreenRecorder.resume
 * sends it when resuming fails.
 */
package screenrecording;

import e.a.a.a.callback.ValueConsumer;

public final class StartFailureConsumer implements ValueConsumer {
	public final Throwable throwable;

	public StartFailureConsumer(Throwable throwable) {
		this.throwable = throwable;
	}

	@Override
	public final void accept(Object obj) {
		((RecordingListener)obj).onFatalError(this.throwable);
	}
}
