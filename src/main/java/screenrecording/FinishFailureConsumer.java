/*
 * Calls onFinished with the captured throwable on each listener; handleError sends it last, after
 * resources are released.
 */
package screenrecording;

import e.a.a.a.callback.ValueConsumer;

public final class FinishFailureConsumer implements ValueConsumer {
	public final Throwable throwable;

	public FinishFailureConsumer(Throwable throwable) {
		this.throwable = throwable;
	}

	@Override
	public final void accept(Object obj) {
		((RecordingListener)obj).onFinished(this.throwable);
	}
}
