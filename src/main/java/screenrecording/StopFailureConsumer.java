/*
 * Calls onStopError with the captured throwable on each listener; handleError sends it first.
 */
package screenrecording;

import e.a.a.a.callback.ValueConsumer;

public final class StopFailureConsumer implements ValueConsumer {
	public final Throwable throwable;

	public StopFailureConsumer(Throwable throwable) {
		this.throwable = throwable;
	}

	@Override
	public final void accept(Object obj) {
		((RecordingListener)obj).onStopError(this.throwable);
	}
}
